/*
 * Click listener for a size row that toggles single selection in SizeAdapter. It keeps each
 * SizeAttribute's selected flag and the adapter's selectedPosition in step. Unlike the quantity
 * listener, it invokes no callback.
 */
package app.pdp.ui;

import android.view.View;

import com.galletra.mandp.domain.model.pdp.SizeAttribute;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SizeClickListener implements View.OnClickListener {
    public final SizeAdapter adapter;
    public final int position;
    public final SizeAdapter.SizeViewHolder holder;

    public SizeClickListener(SizeAdapter sizeAdapter, int i, SizeAdapter.SizeViewHolder sizeViewHolder) {
        this.adapter = sizeAdapter;
        this.position = i;
        this.holder = sizeViewHolder;

    }

    @Override
    public final void onClick(View view) {
        SizeAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        SizeAdapter.SizeViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");

        int i = adapter.selectedPosition;
        int clickedPosition = this.position;
        List sizes = adapter.sizes;

        // Clicking the selected row deselects it; the row is notified before selectedPosition
        // becomes -1.
        if (i == clickedPosition) {
            ((SizeAttribute) sizes.get(clickedPosition)).setSelected(Boolean.FALSE);
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = -1;
            return;
        }

        // selectedPosition takes the holder's current position, while the list is indexed by the
        // position captured at bind time.
        adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
        ((SizeAttribute) sizes.get(clickedPosition)).setSelected(Boolean.TRUE);
        // -1 means nothing was selected, so there is no old row to clear.
        if (i != -1) {
            ((SizeAttribute) sizes.get(i)).setSelected(Boolean.FALSE);
            adapter.notifyItemChanged(i);
        }

        adapter.notifyItemChanged(adapter.selectedPosition);
    }
}
