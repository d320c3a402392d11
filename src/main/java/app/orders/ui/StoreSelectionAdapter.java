/*
 * Lists stores as rows with a name, the first address line and a radio button that mirrors each
 * store's selected flag. Taps on the whole row go to a StoreSelectionClickListener built with the
 * adapter, position and holder. While rows bind, the adapter records the position of a selected
 * store in selectedPosition.
 */
package app.orders.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.stores.Store;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoreSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so changes to the caller's list show up only after the
     * adapter is notified.
     */
    public final List<Store> stores;
    /**
     * Stays -1 until a row whose store is selected is bound. Binding an unselected row never
     * resets it, so it holds the position of the last selected row bound.
     */
    public int selectedPosition = -1;

    /**
     * Inner holder that looks up its three views once and fails at once if the layout lacks any of
     * them.
     */
    public final class StoreViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView, subtitleView;
        public final RadioButton radioButton;

        public StoreViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tvSubTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            subtitleView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.rvRadio);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            radioButton = (RadioButton) findViewById3;
        }
    }

    public StoreSelectionAdapter(List<Store> stores)
    {
        this.stores = stores;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orders_store, parent, false);
        Intrinsics.checkNotNull(view);
        return new StoreViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder c0Var, int position)
    {
        StoreViewHolder holder = (StoreViewHolder) c0Var;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Store store = stores.get(position);
        // areEqual accepts a null flag, so a store with no selected value is shown unchecked.
        if (Intrinsics.areEqual(store.getSelected(), Boolean.TRUE)) {
            selectedPosition = holder.getAbsoluteAdapterPosition();
            holder.radioButton.setChecked(true);
        } else {
            // Cleared explicitly so that a recycled holder drops an earlier row's check.
            holder.radioButton.setChecked(false);
        }
        // The radio itself takes no taps, so a tap there goes to the row's click listener instead.
        holder.radioButton.setClickable(false);
        // A new listener is set on every bind, so it carries this row's current position.
        holder.itemView.setOnClickListener(new StoreSelectionClickListener(this, position, holder));
        holder.titleView.setText(stores.get(position).getName());
        holder.subtitleView.setText(stores.get(position).getAddress1());
    }

    @Override
    public final int getItemCount()
    {
        return stores.size();
    }
}
