/*
 * Handles a tap on a wish-list row's quick add-to-bag button. Items already in the bag, or whose
 * button shows the out-of-stock text, are ignored. Any other item with a non-null id is passed
 * with its row position to the adapter's variant-selected callback. Items with no variants also
 * get an add_to_cart event with a product bundle, currency and value, then a UX event for a
 * non-empty id, then a full list redraw. Unlike AddToBagClickListener there is no pickup-only
 * branch.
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

public final class QuickAddToBagClickListener implements View.OnClickListener {
    public final WishListAdapter adapter;
    public final WishListAdapter.WishListViewHolder viewHolder;
    public final Data data;

    public QuickAddToBagClickListener(Data data, WishListAdapter.WishListViewHolder viewHolder, WishListAdapter adapter) {
        this.data = data;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int i;
        Bundle addtocartbundle;
        // The guard compares the button text with the localized out_of_stock string, so it follows
        // whatever text the row currently shows.
        if (Intrinsics.areEqual(this.data.isInYourBag(), true) || Intrinsics.areEqual(this.viewHolder.viewItemsButton.getText(), this.viewHolder.viewItemsButton.getContext().getString(R.string.out_of_stock))) {
            return;
        }
        String id = this.data.getId();
        // A null id skips both the callback and all logging.
        if (id != null) {
            Function2<Integer, String, Unit> function2 = this.adapter.getOnVariantSelected();
            // Read at click time; it is NO_POSITION (-1) if the holder has been detached from the
            // list.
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
                // The event always reports a quantity of 1.
                productBundle.putInt("quantity", 1);
                addtocartbundle = productBundle;
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair<>("currency", Utils.INSTANCE.getCurrencyAsPerStore(AppPreferences.getDefaultAppStore()));
                Double price = this.data.getPrice();
                // A null price is reported as "0.0"; 19.99 is reported as "19.99".
                pairs[1] = new Pair<>("value", String.valueOf(price != null ? price.doubleValue() : 0.0d));
                HashMap map = MapsKt.hashMapOf(pairs);
                // Lazily creates the shared tracker before it is used.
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
                // Rebinds every row, not only the tapped one.
                this.adapter.notifyDataSetChanged();
            }
        }
    }
}
