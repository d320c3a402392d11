/*
 * Lists product sizes as tappable rows and remembers which one is selected. The selected position
 * is learned while binding, from each size's selected flag, and rows are styled to match; taps go
 * to SizeClickListener, which receives the adapter, position and holder. Sizes whose orderable
 * flag is false are struck through with a hint shown, while other rows have the hint hidden and
 * the strike-through cleared because holders are recycled. getSelectedSize reads the remembered
 * position back into a size.
 */
package app.pdp.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;


import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.pdp.SizeAttribute;
import com.galletra.mandp.utils.ExtensionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {
    /**
     * Its order defines adapter positions, and getSelectedSize indexes it with selectedPosition.
     */
    public final List<SizeAttribute> sizes;

    // Adapter position of the currently selected size, or -1 when none is selected.
    public int selectedPosition;

    public final class SizeViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public final TextView hintView;

        public SizeViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tvHint);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.hintView = (TextView) findViewById2;
        }
    }

    public SizeAdapter(List<SizeAttribute> sizes) {
        this.sizes = sizes;
        this.selectedPosition = -1;
    }

    /**
     * Returns null when nothing is selected; otherwise selectedPosition must still lie within
     * sizes or get() throws.
     */
    public final SizeAttribute getSelectedSize() {
        if (this.selectedPosition == -1) {
            return null;
        }
        return this.sizes.get(this.selectedPosition);
    }

    @Override
    public int getItemCount() {
        return this.sizes.size();
    }

    @Override
    public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item_plp_sort layout must contain tvTitle and tvHint, or the holder's lookups throw.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plp_sort, parent, false);
        Intrinsics.checkNotNull(view);
        return new SizeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SizeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Context context = holder.itemView.getContext();
        // Every bind first resets to the unselected look, since a recycled holder may still carry
        // another row's selected styling.
        holder.titleView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_un_selected_sort_option));
        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.neutral_grey));
        if (Intrinsics.areEqual(this.sizes.get(position).getSelected(), (Object) true)) {
            // selectedPosition is only set here, never cleared, so it holds the last selected row
            // the RecyclerView bound; a selected row not yet bound is not recorded.
            this.selectedPosition = holder.getAbsoluteAdapterPosition();
            holder.titleView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_selected_sort_option));
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.neutral_black));
        }
        TextView titleView = holder.titleView;
        CharSequence size_with_country_of_origin = this.sizes.get(position).getSize_with_country_of_origin();
        // Falls back to the plain size when the country-of-origin label is null or empty.
        titleView.setText(TextUtils.isEmpty(size_with_country_of_origin) ? this.sizes.get(position).getSize() : this.sizes.get(position).getSize_with_country_of_origin());
        holder.itemView.setOnClickListener(new SizeClickListener(this, position, holder));
        // Only an explicit false counts as not orderable; a null orderable value is styled like an
        // orderable size.
        if (Intrinsics.areEqual(this.sizes.get(position).getOrderable(), (Object) false)) {
            ExtensionsKt.strikeThrough(holder.titleView);
            holder.hintView.setVisibility(View.VISIBLE);
            return;
        }
        // -17 is the complement of 16, so the mask clears only the strike-through bit and keeps
        // the other paint flags; the hint is hidden so recycled views do not keep it.
        holder.hintView.setVisibility(View.GONE);
        // Clear the strike-through paint flag.
        holder.titleView.setPaintFlags(holder.titleView.getPaintFlags() & -17);
    }
}
