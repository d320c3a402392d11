/*
 * RecyclerView adapter for the selectable quantity options in a bottom sheet. Rows come from
 * PDPQuantityModel items. A row whose selected flag is TRUE gets the selected background and black
 * text, and its position is stored in selectedPosition. Clicks go to QuantityItemClickListener,
 * which flips the flags, refreshes rows and calls onItemSelected.
 */
package app.pdp.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.PDPQuantityModel;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QuantityAdapter extends RecyclerView.Adapter {
    /**
     * Optional callback, null until set, invoked with the model of a newly selected row.
     */
    public Function1<? super PDPQuantityModel, Unit> onItemSelected;
    /**
     * Position of the selected row, or -1 when none is selected; read and updated by
     * QuantityItemClickListener.
     */
    public int selectedPosition;
    public final List<PDPQuantityModel> items;

    public QuantityAdapter(ArrayList arrayList) {
        this.items = arrayList;
        this.onItemSelected = null;
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_plp_sort, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new QuantityViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        QuantityViewHolder quantityViewHolder = (QuantityViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(quantityViewHolder, "holder");
        Context context = quantityViewHolder.itemView.getContext();
        // Every bind first applies the unselected style, since a recycled view may still carry the
        // selected look from another row.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bg_un_selected_sort_option);
        TextView textView = quantityViewHolder.label;
        textView.setBackground(drawable);
        textView.setTextColor(ContextCompat.getColor(context, R.color.neutral_grey));

        List<PDPQuantityModel> list = this.items;
        if (Intrinsics.areEqual(list.get(i).getSelected(), Boolean.TRUE)) {
            // Set only from rows being bound, so a preselected item whose row has not been bound
            // yet leaves this at -1.
            this.selectedPosition = quantityViewHolder.getAbsoluteAdapterPosition();
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_selected_sort_option));
            textView.setTextColor(ContextCompat.getColor(context, R.color.neutral_black));
        }
        textView.setText(list.get(i).getLabel());
        // A new listener captures this bind's position and holder each time.
        quantityViewHolder.itemView.setOnClickListener(new QuantityItemClickListener(this, i, quantityViewHolder));

    }

    public final class QuantityViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public QuantityViewHolder(View view) {
            super(view);

            View findViewById = view.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.label = (TextView) findViewById;

        }
    }
}
