/*
 * Shows order-summary rows in a RecyclerView, each as a price row or a total row. getItemViewType
 * maps each OrderSummary's viewType to 0 or 1, onCreateViewHolder inflates the holder for that
 * type, and onBindViewHolder casts the holder by the same type and fills its text views. The
 * adapter reads the list it was given, so row count and content follow that list.
 */
package app.review;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.basket.revieworder.OrderSummary;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OrderSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<OrderSummary> summaries;

    public OrderSummaryAdapter(ArrayList<OrderSummary> arrayList) {
        this.summaries = arrayList;
    }

    @Override
    public final int getItemCount() {
        return summaries.size();
    }

    @Override
    public final int getItemViewType(int i) {
        OrderSummary orderSummary = summaries.get(i);
        Integer num = orderSummary.getViewType();
        // Only an explicit viewType of 0 gives the price row; null or any other number falls to 1,
        // the total row. For example viewType 2 yields 1.
        return (num != null && num.intValue() == 0) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OrderSummary orderSummary = this.summaries.get(i);
        Intrinsics.checkNotNullExpressionValue(orderSummary, "get(...)");
        OrderSummary orderSummary2 = orderSummary;
        if (getItemViewType(i) == 0) {
            // This cast holds because onCreateViewHolder built a ReviewOrderItemViewHolder for
            // type 0.
            ReviewOrderItemViewHolder reviewOrderItemViewHolder = (ReviewOrderItemViewHolder) holder;
            reviewOrderItemViewHolder.itemView.setVisibility(View.VISIBLE);
            ((TextView) reviewOrderItemViewHolder.itemView.findViewById(R.id.tvSubTotalTitle)).setText(orderSummary2.getKey());
            ((TextView) reviewOrderItemViewHolder.itemView.findViewById(R.id.tvSubTotalPrice)).setText(orderSummary2.getValue());
            // Visibility and colour are set on every bind so a recycled row that was highlighted
            // returns to black; a null or false isNeedToHighlight keeps neutral_black.
            int i2 = R.color.neutral_black;
            if (Intrinsics.areEqual(orderSummary2.isNeedToHighlight(), Boolean.TRUE)) {
                i2 = R.color.vivid_burgundy;
            }
            ((TextView) reviewOrderItemViewHolder.itemView.findViewById(R.id.tvSubTotalPrice)).setTextColor(ContextCompat.getColor(reviewOrderItemViewHolder.itemView.getContext(), i2));
            return;
        }
        ReviewOrderFooterViewHolder reviewOrderFooterViewHolder = (ReviewOrderFooterViewHolder) holder;
        TextView textView = (TextView) reviewOrderFooterViewHolder.itemView.findViewById(R.id.tvTotal);
        // The total title is written only when the footer view contains tvTotal, while
        // tvTotalPrice must exist in the layout.
        if (textView != null) {
            textView.setText(orderSummary2.getKey());
        }
        ((TextView) reviewOrderFooterViewHolder.itemView.findViewById(R.id.tvTotalPrice)).setText(orderSummary2.getValue());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 inflates layout_price_row, every other type layout_total; attachToRoot is false
        // because RecyclerView adds the view itself.
        return i == 0
                ? new ReviewOrderItemViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.layout_price_row, viewGroup, false))
                : new ReviewOrderFooterViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.layout_total, viewGroup, false));
    }
}
