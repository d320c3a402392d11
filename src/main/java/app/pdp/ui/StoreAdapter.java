/*
 * Lists stores with single-choice radio selection and a stock badge per row. Binding restores each
 * row's check from the store's selected flag and records the adapter position of a selected store;
 * available stores get an OptionClickListener in mode 0, which changes the stores' flags and
 * selectedPosition on tap, while unavailable stores get no click handling and a disabled overlay.
 * getSelectedStore reads the recorded position back into a store.
 */
package app.pdp.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.home.CStore;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StoreViewHolder> {

    /**
     * OptionClickListener reads this list directly to clear the previously selected store's flag.
     */
    public final List<CStore> stores;

    // Adapter position of the currently selected store, or -1 when none is selected.
    public int selectedPosition;

    public final class StoreViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public final TextView subTitleView;

        public final RadioButton radioButton;

        /**
         * The layout's ivDisabledView must be a RadioButton or this cast fails; it is only shown
         * or hidden as an overlay.
         */
        public final RadioButton disabledView;

        public final TextView badgeView;

        public StoreViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tvSubTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.subTitleView = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.rvRadio);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.radioButton = (RadioButton) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.ivDisabledView);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.disabledView = (RadioButton) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.tvBadges);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            this.badgeView = (TextView) findViewById5;
        }
    }

    public StoreAdapter(List<CStore> storeList) {
        this.stores = storeList;
        this.selectedPosition = -1;
    }

    /**
     * Returns null when nothing is selected; otherwise selectedPosition must still lie within
     * stores or get() throws.
     */
    public final CStore getSelectedStore() {
        if (this.selectedPosition == -1) {
            return null;
        }
        return this.stores.get(this.selectedPosition);
    }

    @Override
    public int getItemCount() {
        return this.stores.size();
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item_pdp_store layout must provide every id the holder looks up, or construction
        // throws.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdp_store, parent, false);
        Intrinsics.checkNotNull(view);
        return new StoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Unchecked first so a recycled holder does not keep another row's check.
        holder.radioButton.setChecked(false);
        CStore item = this.stores.get(position);
        if (Intrinsics.areEqual(item.getSelected(), (Object) true)) {
            // Set only for a selected store and never cleared here, so it reflects the last
            // selected row that was bound.
            this.selectedPosition = holder.getAbsoluteAdapterPosition();
            holder.radioButton.setChecked(true);
        }
        // Neither radio button handles taps itself, so selection only changes through the row's
        // listener.
        holder.radioButton.setClickable(false);
        holder.disabledView.setClickable(false);
        holder.disabledView.setVisibility(View.GONE);
        // Only an explicit true counts as available; null or false stores are shown out of stock.
        if (Intrinsics.areEqual(item.getAvailable(), (Object) true)) {
            holder.itemView.setOnClickListener(new OptionClickListener(item, this, position, holder, 0));
            holder.badgeView.setText(holder.itemView.getContext().getString(R.string.in_stock));
            holder.badgeView.setBackgroundColor(holder.itemView.getContext().getColor(R.color.green_success));
        } else {
            // The listener is removed because a recycled holder may still carry one from an
            // available store.
            holder.itemView.setOnClickListener(null);
            holder.disabledView.setVisibility(View.VISIBLE);
            holder.badgeView.setText(holder.itemView.getContext().getString(R.string.out_of_stock));
            holder.badgeView.setBackgroundColor(holder.itemView.getContext().getColor(R.color.vivid_burgundy));
        }
        holder.titleView.setText(item.getLocalizeName());
        holder.subTitleView.setText(item.getAddress1());
    }
}
