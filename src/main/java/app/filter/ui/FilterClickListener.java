/*
 * Handles a click on a SubFilterAdapter row: it updates the is_selected flags in the adapter's
 * Value list and then asks the adapter to redraw. In single-select mode it uses the holder's
 * current position, stores that position in the adapter's selectedPosition and clears every other
 * entry. Otherwise it only flips the flag of the bound item.
 */
package app.filter.ui;

import android.view.View;

import com.galletra.mandp.domain.model.home.Value;

import java.util.List;

public final class FilterClickListener implements View.OnClickListener {
    public final SubFilterAdapter adapter;
    public final SubFilterAdapter.SubFilterViewHolder holder;
    public final Value item;

    public FilterClickListener(SubFilterAdapter adapter, SubFilterAdapter.SubFilterViewHolder holder, Value item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // For example, tapping row 2 of four marks item 2 and clears items 0, 1 and 3. The old
        // selectedPosition is overwritten first, so the whole list is redrawn rather than just the
        // two changed rows.
        if (adapter.singleSelect) {
            int position = adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
            List<Value> items = adapter.items;
            items.get(position).set_selected(true);

            int index = 0;
            for (Value value : items) {
                if (index != adapter.selectedPosition) {
                    value.set_selected(false);
                }
                index++;
            }

            adapter.notifyDataSetChanged();
        } else {
            // Multi-select toggles only this item, so only its row needs rebinding.
            item.set_selected(!item.is_selected());
            adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
        }
    }
}
