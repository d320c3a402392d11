/*
 * Handles a tap on a wish-list row's add-to-bag button. Items already in the bag, or whose button
 * shows the out-of-stock text, are ignored. Pickup-only items go to the adapter's item-click
 * callback. Any other item with a non-null id goes to the adapter's variant-selected callback with
 * its row position. Items with no variants also log an add_to_cart event with a product bundle,
 * currency and value, then a UX event for a non-empty id, then redraw the whole list.
 */
package app.wishlist.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import analytics.AnalyticsTracker;

import app.di.AppPreferences;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.pdp.Data;
import com.galletra.mandp.utils.ExtensionsKt;
import com.galletra.mandp.utils.Utils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Data, holder and adapter are captured at construction, while the row position is read from the
 * holder only at click time.
 */
public final class AddToBagClickListener implements View.OnClickListener {
    public final WishListAdapter adapter;
    public final WishListAdapter.WishListViewHolder viewHolder;
    public final Data data;

    public AddToBagClickListener(Data data, WishListAdapter.WishListViewHolder viewHolder, WishListAdapter adapter) {
        this.data = data;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int i;
        Bundle addtocartbundle;
        // The out-of-stock test compares the button's current text with the localized out_of_stock
        // string, so it depends on the text the row is showing.
        if (Intrinsics.areEqual(this.data.isInYourBag(), true) || Intrinsics.areEqual(this.viewHolder.viewItemsButton.getText(), this.viewHolder.viewItemsButton.getContext().getString(R.string.out_of_stock))) {
            return;
        }
        // A null pickup-only flag counts as false, since only an exact true matches.
        if (Intrinsics.areEqual(this.data.getC_availableForInStorePickupOnly(), true)) {
            this.adapter.getOnItemClick().invoke(this.data);
        } else {
            // With a null id nothing happens at all, not even the callback.
            String id = this.data.getId();
            if (id != null) {
                Function2<Integer, String, Unit> function2 = this.adapter.getOnVariantSelected();
                // Read at click time, so it is NO_POSITION (-1) if the holder is no longer bound
                // to a row.
                Integer adapterPosition = this.viewHolder.getAdapterPosition();
                function2.invoke(adapterPosition, id);
                // The add_to_cart event is only logged for products without variants
                if (this.data.getVariants() != null && !this.data.getVariants().isEmpty()) {
                    i = 0;
                } else {
                    i = 1;
                }
                if (i != 0) {
                    Bundle productBundle = ExtensionsKt.getProductEventBundle(this.data.getId(), this.data.getName(), this.data.getC_primaryCategory(), this.data.getVariants(), null, this.data.getBrand(), this.data.getPrice(), null);
                    // The event always reports a quantity of 1 per tap.
                    productBundle.putInt("quantity", 1);
                    addtocartbundle = productBundle;
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair<>("currency", Utils.INSTANCE.getCurrencyAsPerStore(AppPreferences.getDefaultAppStore()));
                    Double price = this.data.getPrice();
                    // A null price is sent as "0.0"; a price of 49.5 is sent as "49.5".
                    pairs[1] = new Pair<>("value", String.valueOf(price != null ? price.doubleValue() : 0.0d));
                    HashMap map = MapsKt.hashMapOf(pairs);
                    // Creates the shared tracker lazily if none exists yet.
                    if (AnalyticsTracker.instance == null) {
                        AnalyticsTracker.instance = new AnalyticsTracker();
                    }
                    AnalyticsTracker.instance.logEvent("add_to_cart", map, new Parcelable[]{addtocartbundle});
                    String productId = this.data.getId();
                    if (productId != null && productId.length() > 0) {
                        if (AnalyticsTracker.instance == null) {
                            AnalyticsTracker.instance = new AnalyticsTracker();
                        }
                        AnalyticsTracker.logUxCamEvent("product_id", productId, "add_to_bag");
                    }
                    // Redraws every row, not just this one.
                    this.adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
