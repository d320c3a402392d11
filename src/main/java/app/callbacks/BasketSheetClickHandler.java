/*
 * Click listener whose actionType decides both the branch and how host and data are cast. 0
 * expects a MainActivity and a BottomSheetDialog, 1 a BagFragment and a BottomSheetDialog, and any
 * other value a ProductCardAdapter and a DataX product. Branch 0 drops the basket's unavailable
 * items and reports REVIEW_YOUR_BAG. Branch 1 asks the bag to update out-of-stock quantities. The
 * default hands the product to the adapter's click listener. A host or data of the wrong type for
 * the actionType ends in a ClassCastException.
 */
package app.callbacks;

import android.view.View;

import com.galletra.mandp.domain.model.basket.BasketApiCallBack;
import com.galletra.mandp.domain.model.basket.BasketResponse;
import com.galletra.mandp.domain.model.home.DataX;
import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.presentation.view.bag.BagFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.pdp.ui.ProductCardAdapter;
import app.usecase.BasketUseCase;

public final class BasketSheetClickHandler implements View.OnClickListener {
    public final int actionType;
    public final Object host;
    public final Object data;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                MainActivity mainActivity = (MainActivity) host;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) data;
                String pendingProductId = MainActivity.pendingWishListProductId;
                BasketResponse response = mainActivity.appSharedViewModel.basketResult.getValue();
                ArrayList products = BasketUseCase.Companion.getUnavailableItems(response);
                // removeOutOfStockItems only runs when getUnavailableItems returns a non-null,
                // non-empty list. REVIEW_YOUR_BAG below is set and the sheet dismissed either way.
                if (products != null && !products.isEmpty()) {
                    mainActivity.getBasketViewModel().removeOutOfStockItems(products);
                }
                mainActivity.appSharedViewModel.basketApiCallBackResult.setValue(BasketApiCallBack.REVIEW_YOUR_BAG);
                bottomSheetDialog.dismiss();
                return;
            }
            case 1: {
                BagFragment bagFragment = (BagFragment) host;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) data;
                int requestCode = BagFragment.NO_REQUEST_CODE;
                bagFragment.updateOutOfStockQuantities();
                bottomSheetDialog.dismiss();
                return;
            }
            default: {
                ProductCardAdapter adapter = (ProductCardAdapter) host;
                DataX dataX = (DataX) data;
                adapter.productClickListener.invoke(dataX);
                return;
            }
        }
    }

    public BasketSheetClickHandler(int actionType, Object host, Object data) {
        this.actionType = actionType;
        this.host = host;
        this.data = data;
    }
}
