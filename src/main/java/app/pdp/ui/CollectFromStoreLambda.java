/*
 * Click handler for the collect-from-store action on the product page. It scans the saved basket
 * for an entry with the fragment's productId and remembers that entry's store id. It blocks with
 * the val_add_item message when the same product is already in the basket without a store.
 * Otherwise it logs a collect_from_store event when a store label is shown. It then either adds to
 * bag from the chosen store or, when seller and store are not both set, opens the store picker
 * sheet. The fragment flags bagActionPending, addingToBag and basketUpdated carry the scan result
 * into these later checks.
 */
package app.pdp.ui;

import app.di.AppPreferences;
import app.databinding.ProductDetailBaseBinding;
import app.util.ViewClickBinder;

import analytics.AnalyticsTracker;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.basket.ProductItem;
import com.galletra.mandp.domain.model.home.CStore;
import com.galletra.mandp.domain.model.pdp.Data;
import com.galletra.mandp.domain.model.pdp.PDPResponseData;
import com.galletra.mandp.presentation.view.pdp.PDPFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CollectFromStoreLambda extends Lambda implements Function0 {
    public final PDPFragment fragment;

    public CollectFromStoreLambda(PDPFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PDPFragment fragment = this.fragment;
        fragment.bagActionPending = false;
        fragment.addingToBag = false;
        Collection basketProducts = AppPreferences.getBasketProducts();
        // Holds the c_fromStoreId of a matching basket entry; stays empty when no entry matches,
        // so the store comparison below is skipped.
        String storeId = "";
        if (basketProducts != null && !basketProducts.isEmpty()) {
            List list = AppPreferences.getBasketProducts();
            Iterator it = (list == null ? new ArrayList() : list).iterator();

            while (it.hasNext()) {
                ProductItem productItem = (ProductItem) it.next();
                if (Intrinsics.areEqual(productItem.getProduct_id(), fragment.productId)) {
                    String c_fromStoreId = productItem.getC_fromStoreId();
                    if (c_fromStoreId == null || c_fromStoreId.length() == 0) {
                        fragment.bagActionPending = true;
                    } else {
                        // The scan keeps going after a store-tied match, so with several matches
                        // storeId ends as the last one's store.
                        storeId = productItem.getC_fromStoreId();
                        fragment.addingToBag = true;
                    }
                    // A matching basket entry without a store blocks collecting from a store
                    if (fragment.bagActionPending) {
                        String string = fragment.getString(R.string.val_add_item);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ViewClickBinder.showMessage(fragment, string);
                        return Unit.INSTANCE;
                    }
                }
            }
        } else {
            // Empty or missing basket: basketUpdated is cleared and the flow goes straight to the
            // store steps.
            fragment.basketUpdated = false;
        }
        if (fragment.basketUpdated && fragment.bagActionPending) {
            String string = fragment.getString(R.string.val_add_item);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ViewClickBinder.showMessage(fragment, string);

        } else {
            ProductDetailBaseBinding productDetailBaseBinding = fragment.dataBinding;
            if (productDetailBaseBinding == null) {
                // throwUninitializedPropertyAccessException throws, so an unset dataBinding ends
                // the handler with UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            // The analytics event is logged only when textView21 shows something other than the
            // select_a_store prompt, and that label text is sent as the store parameter.
            if (!Intrinsics.areEqual(productDetailBaseBinding.textView21.getText(), fragment.getString(R.string.select_a_store))) {

                if (AnalyticsTracker.instance == null) {
                    AnalyticsTracker.instance = new AnalyticsTracker();
                }
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;

                Pair[] pairArr = new Pair[1];
                ProductDetailBaseBinding productDetailBaseBinding2 = fragment.dataBinding;
                if (productDetailBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                String obj = productDetailBaseBinding2.textView21.getText().toString();
                pairArr[0] = new Pair("store", obj);
                analyticsTracker.logEvent("collect_from_store", MapsKt.hashMapOf(pairArr), null);
            }

            // Both bagSellerId and bagStoreId must be non-empty to add directly; if either is null
            // or empty the store picker is shown instead.
            String str = fragment.bagSellerId;
            if (str != null && str.length() != 0) {
                String str2 = fragment.bagStoreId;
                if (str2 != null && str2.length() != 0) {
                    if (fragment.addingToBag) {
                        String str3 = fragment.bagStoreId;
                        // Example: the basket holds this product from store "A" and bagStoreId is
                        // "B", so the message is shown and nothing is added; with bagStoreId "A"
                        // it falls through to logging and addToBagFromStore.
                        if (!(str3 == null || str3.length() == 0) && !(storeId == null || storeId.length() == 0) && !Intrinsics.areEqual(storeId, fragment.bagStoreId)) {
                            String string2 = fragment.getString(R.string.val_add_item);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            ViewClickBinder.showMessage(fragment, string2);
                            return Unit.INSTANCE;
                        }
                    }
                    fragment.logProductEvent(true);
                    fragment.addToBagFromStore();
                    return Unit.INSTANCE;

                }
            }

            // sizeRowVisible is set before the sheet opens; the sheet only opens when
            // productResponse has at least one Data entry with a non-null c_stores list, otherwise
            // nothing further happens.
            fragment.sizeRowVisible = true;
            PDPResponseData pDPResponseData = fragment.productResponse;
            if (pDPResponseData != null) {

                List<Data> data = pDPResponseData.getData();
                if (data != null && !data.isEmpty()) {
                    List<CStore> c_stores = data.get(0).getC_stores();
                    if (c_stores != null) {
                        fragment.showStoresBottomSheet(c_stores);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

}
