/*
 * Routes one click to one of two actions chosen by clickType. Type 0 casts target to a BagFragment
 * and payload to a BottomSheetDialog. It reads the current basket from the fragment's basket view
 * model, removes the unavailable items from the basket and adds them to the wishlist, then closes
 * the sheet. Any other type casts target to a ProductAdapter and payload to a DataX, and hands the
 * DataX to the adapter's onItemClick callback.
 */
package app.bag;

import android.view.View;

import com.galletra.mandp.domain.model.basket.BasketResponse;
import com.galletra.mandp.domain.model.home.DataX;
import com.galletra.mandp.presentation.view.bag.BagFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.basket.ProductAdapter;
import app.usecase.BasketUseCase;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the bag action and every other value selects the adapter action. Callers must pass
     * a matching target and payload pair, or the casts in onClick throw ClassCastException.
     */
    public final int clickType;
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                BagFragment bagFragment = (BagFragment) obj2;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) obj;
                int i2 = BagFragment.NO_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(bagFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                BasketUseCase basketUseCase = bagFragment.getBasketViewModel().basketUseCase;
                BasketResponse basketResponse = bagFragment.getBasketViewModel().basketLiveData.getValue();
                basketUseCase.getClass();
                // The unavailable items are computed from the basket LiveData's current value,
                // which may be null.
                ArrayList unavailableItems = BasketUseCase.Companion.getUnavailableItems(basketResponse);
                // A null or empty list skips both view-model calls, but the sheet is still
                // dismissed below.
                if (unavailableItems != null && !unavailableItems.isEmpty()) {
                    bagFragment.getBasketViewModel().removeOutOfStockItems(unavailableItems);
                    if (!unavailableItems.isEmpty()) {
                        // The same list goes to the wishlist with a first argument of 0, after the
                        // removal request has been sent.
                        bagFragment.getWishListViewModel().addProductToWishlist(0, unavailableItems);
                    }
                }
                bottomSheetDialog.dismiss();
                return;
            default:
                ProductAdapter productAdapter = (ProductAdapter) obj2;
                DataX dataX = (DataX) obj;
                Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                Intrinsics.checkNotNullParameter(dataX, "$model");
                // The DataX is passed through unchanged, so the adapter's callback decides what a
                // row click does.
                productAdapter.onItemClick.invoke(dataX);
                return;
        }
    }

    public ActionClickListener(int clickType, Object target, Object payload) {
        this.clickType = clickType;
        this.target = target;
        this.payload = payload;
    }
}
