/*
 * Click listener for a quantity row that toggles single selection in QuantityAdapter and reports a
 * new choice through onItemSelected.
 */
package app.pdp.ui;

import android.view.View;

import com.galletra.mandp.domain.model.PDPQuantityModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QuantityItemClickListener implements View.OnClickListener {
    public final QuantityAdapter adapter;
    public final int position;
    public final QuantityAdapter.QuantityViewHolder holder;

    public QuantityItemClickListener(QuantityAdapter quantityAdapter, int i, QuantityAdapter.QuantityViewHolder quantityViewHolder) {
        this.adapter = quantityAdapter;
        this.position = i;
        this.holder = quantityViewHolder;
    }

    @Override
    public final void onClick(View view) {
        QuantityAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        QuantityAdapter.QuantityViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The previously selected position, read before any update.
        int i = adapter.selectedPosition;
        int adapterPosition = this.position;
        List<PDPQuantityModel> items = adapter.items;
        if (i == adapterPosition) {
            items.get(adapterPosition).setSelected(Boolean.FALSE);
            // The old position is notified before selectedPosition is reset, so that row redraws
            // as unselected.
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = -1;
            return;
        }

        adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
        items.get(adapterPosition).setSelected(Boolean.TRUE);
        // Example: with row 2 selected, clicking row 5 sets item 5 TRUE and item 2 FALSE, redraws
        // both and leaves selectedPosition at 5; clicking row 5 again clears it and sets -1
        // without calling the callback.
        if (i != -1) {
            items.get(i).setSelected(Boolean.FALSE);
            adapter.notifyItemChanged(i);
        }

        adapter.notifyItemChanged(adapter.selectedPosition);
        Function1 function1 = adapter.onItemSelected;
        if (function1 != null) {
            function1.invoke(items.get(adapterPosition));
        }
    }
}
