/*
 * Click listener for one store row that moves or clears a single selection in
 * StoreSelectionAdapter: it updates each Store's selected flag and the adapter's selectedPosition,
 * then redraws only the rows that changed.
 */
package app.orders.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.domain.model.stores.Store;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoreSelectionClickListener implements View.OnClickListener {
    public final StoreSelectionAdapter adapter;
    public final StoreSelectionAdapter.StoreViewHolder holder;
    public final int position;

    public StoreSelectionClickListener(StoreSelectionAdapter storeSelectionAdapter, int i, StoreSelectionAdapter.StoreViewHolder storeViewHolder) {
        this.adapter = storeSelectionAdapter;
        this.position = i;
        this.holder = storeViewHolder;
    }

    // Tapping the selected store clears it; tapping another one moves the selection
    @Override
    public final void onClick(View view) {
        StoreSelectionAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        int i = adapter.selectedPosition;
        int i2 = this.position;
        List<Store> list = adapter.stores;
        if (i == i2) {
            list.get(i2).setSelected(Boolean.FALSE);
            adapter.notifyItemChanged(adapter.selectedPosition);
            // -1 marks no selection; it is set after notifyItemChanged, so the cleared row is the
            // one redrawn.
            adapter.selectedPosition = -1;
            return;
        }
        // The new selectedPosition comes from the holder's current adapter position, while the
        // flags below use the position captured at construction.
        adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
        list.get(i2).setSelected(Boolean.TRUE);
        // With no earlier selection only the new row changes; moving from 1 to 4 clears and
        // redraws row 1, then redraws row 4.
        if (i != -1) {
            list.get(i).setSelected(Boolean.FALSE);
            adapter.notifyItemChanged(i);
        }
        adapter.notifyItemChanged(adapter.selectedPosition);
    }
}
