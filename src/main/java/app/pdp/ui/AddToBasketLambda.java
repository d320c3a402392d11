/*
 * Add-to-bag click handler for the product page, run as a no-argument Kotlin function returning
 * Unit. It resets the fragment's two basket flags and scans the saved basket for an entry with the
 * fragment's productId. It then either shows the val_add_item message or calls addToBag followed
 * by logProductEvent(true). A basket entry for the same product that is tied to a store stops the
 * add with the message.
 */
package app.pdp.ui;

import app.di.AppPreferences;
import app.util.ViewClickBinder;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.basket.ProductItem;
import com.galletra.mandp.presentation.view.pdp.PDPFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddToBasketLambda extends Lambda implements Function0 {
    public final PDPFragment fragment;

    public AddToBasketLambda(PDPFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PDPFragment fragment = this.fragment;
        // Reset on each call so flags from an earlier click do not affect this one.
        fragment.bagActionPending = false;
        fragment.addingToBag = false;

        Collection basketProducts = AppPreferences.getBasketProducts();
        if (basketProducts != null && !basketProducts.isEmpty()) {
            List list = AppPreferences.getBasketProducts();
            Iterator it = (list == null ? new ArrayList() : list).iterator();

            while (it.hasNext()) {
                ProductItem productItem = (ProductItem) it.next();
                if (Intrinsics.areEqual(productItem.getProduct_id(), fragment.productId)) {
                    String c_fromStoreId = productItem.getC_fromStoreId();
                    // Example: a matching entry with c_fromStoreId null or "" sets
                    // bagActionPending and the scan continues; c_fromStoreId "S1" sets
                    // addingToBag, so the check below shows the message and returns.
                    if (c_fromStoreId == null || c_fromStoreId.length() == 0) {
                        fragment.bagActionPending = true;

                    } else {
                        fragment.addingToBag = true;
                    }
                    // A matching basket entry tied to a store blocks this add
                    if (fragment.addingToBag) {
                        String string = fragment.getString(R.string.val_add_item);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ViewClickBinder.showMessage(fragment, string);
                        return Unit.INSTANCE;
                    }
                }
            }
        } else {
            // No saved basket entries: basketUpdated is cleared, so the final check falls through
            // to adding.
            fragment.basketUpdated = false;
        }

        if (fragment.basketUpdated && fragment.addingToBag) {
            String string = fragment.getString(R.string.val_add_item);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ViewClickBinder.showMessage(fragment, string);

        } else  {
            fragment.addToBag();
            fragment.logProductEvent(true);
        }

        return Unit.INSTANCE;
    }
}
