/*
 * Shows the wish-list sort options as text rows and highlights those whose model is flagged
 * selected. Each bind resets the row to the grey unselected style, applies the selected style when
 * the flag is TRUE, sets the label and attaches a DataClickListener built with this adapter, the
 * position and the holder. getCheckedPos reads the selection straight from the models, while
 * selectedPosition only reflects rows that have been bound.
 */
package app.wishlist.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.search.suggestions.DataClickListener;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.wishList.WishListFilerModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SortOptionAdapter extends RecyclerView.Adapter {
    public final List<WishListFilerModel> options;
    /**
     * Stays -1 until a selected row is bound, then holds the position of the last selected row
     * bound.
     */
    public int selectedPosition;

    public SortOptionAdapter(ArrayList<WishListFilerModel> wishListSortList) {
        // Keeps the caller's list itself, so flag changes made through it appear on the next bind.
        options = wishListSortList;
        selectedPosition = -1;
    }

    public final class SortOptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public SortOptionViewHolder(View itemView) {
            super(itemView);
            View viewById = itemView.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
            label = (TextView) viewById;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plp_sort, parent, false);
        Intrinsics.checkNotNull(viewInflate);
        return new SortOptionViewHolder(viewInflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SortOptionViewHolder viewHolder = (SortOptionViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Context context = viewHolder.itemView.getContext();
        // The reset is needed because holders are reused; without it a row could keep an earlier
        // row's highlight.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bg_un_selected_sort_option);
        TextView textView = viewHolder.label;
        textView.setBackground(drawable);
        textView.setTextColor(ContextCompat.getColor(context, R.color.neutral_grey));
        // A null flag counts as unselected.
        if (Intrinsics.areEqual(options.get(position).getSelected(), Boolean.TRUE)) {
            selectedPosition = viewHolder.getAbsoluteAdapterPosition();
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_selected_sort_option));
            textView.setTextColor(ContextCompat.getColor(context, R.color.neutral_black));
        }
        textView.setText(options.get(position).getLabel());
        viewHolder.itemView.setOnClickListener(new DataClickListener(this, position, viewHolder));
    }

    /** Position of the option marked selected, or -1 when none is. */
    public int getCheckedPos() {
        // The first selected option wins. Flags [false, true, true] give 1, even if
        // selectedPosition was left at 2 because row 2 was bound last.
        for (int i = 0; i < options.size(); i++) {
            if (Boolean.TRUE.equals(options.get(i).getSelected())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
