/*
 * One click listener shared by two list adapters, with mode choosing the behaviour: mode 0 handles
 * single selection of a store in StoreAdapter, any other mode toggles a filter value in
 * CheckboxAdapter. The item, adapter, position and holder are captured when a row is bound and
 * cast on click to the types each mode expects, so a listener built with a mode that does not
 * match its arguments fails with ClassCastException when tapped. Both modes change the item's own
 * flag and then ask the adapter to redraw the affected rows.
 */
package app.pdp.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.filter.ui.CheckboxAdapter;

import com.galletra.mandp.domain.model.home.CStore;
import com.galletra.mandp.domain.model.home.Value;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    // 0: store selection; any other value: checkbox toggle.
    public final int mode;
    /**
     * Bound row data; its runtime type must be CStore for mode 0 and Value for any other mode.
     */
    public final Object item;
    public final RecyclerView.Adapter adapter;
    /**
     * Position captured at bind time; store mode compares it with selectedPosition, checkbox mode
     * redraws this row after the toggle.
     */
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public OptionClickListener(Object item, RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.item = item;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CStore store = (CStore) this.item;
                StoreAdapter storeAdapter = (StoreAdapter) this.adapter;
                StoreAdapter.StoreViewHolder storeHolder = (StoreAdapter.StoreViewHolder) this.holder;
                int storePosition = this.position;
                Intrinsics.checkNotNullParameter(store, "$storeItem");
                Intrinsics.checkNotNullParameter(storeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(storeHolder, "$holder");
                // A store already flagged selected ignores the click, so tapping the selected row
                // does not clear it; the equal-position branch below only runs when the adapter
                // still points at this row while its flag is not TRUE.
                if (!Intrinsics.areEqual(store.getSelected(), Boolean.TRUE)) {
                    int previousPosition = storeAdapter.selectedPosition;
                    if (previousPosition == storePosition) {
                        store.setSelected(Boolean.FALSE);
                        storeAdapter.notifyItemChanged(storeAdapter.selectedPosition);
                        storeAdapter.selectedPosition = -1;
                        return;
                    }
                    // The new position is read from the holder at click time. Example: store 2
                    // selected, row 5 tapped gives selectedPosition 5, store 5 flagged, store 2
                    // unflagged, rows 2 and 5 redrawn.
                    storeAdapter.selectedPosition = storeHolder.getAbsoluteAdapterPosition();
                    store.setSelected(Boolean.TRUE);
                    // -1 means nothing was selected before, so there is no old row to clear.
                    if (previousPosition != -1) {
                        storeAdapter.stores.get(previousPosition).setSelected(Boolean.FALSE);
                        storeAdapter.notifyItemChanged(previousPosition);
                    }
                    storeAdapter.notifyItemChanged(storeAdapter.selectedPosition);
                    return;
                }
                return;
            default:
                Value value = (Value) this.item;
                CheckboxAdapter checkboxAdapter = (CheckboxAdapter) this.adapter;
                CheckboxAdapter.CheckboxViewHolder checkboxHolder = (CheckboxAdapter.CheckboxViewHolder) this.holder;
                int valuePosition = this.position;
                Intrinsics.checkNotNullParameter(value, "$item");
                Intrinsics.checkNotNullParameter(checkboxAdapter, "this$0");
                Intrinsics.checkNotNullParameter(checkboxHolder, "$holder");
                // Flips the value's flag, mirrors it on the checkbox at once, then asks the
                // adapter to rebind the row at the captured position.
                boolean selected = !value.is_selected();
                value.set_selected(selected);
                checkboxHolder.checkBox.setChecked(selected);
                checkboxAdapter.notifyItemChanged(valuePosition);
                return;
        }
    }
}
