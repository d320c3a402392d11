/*
 * Handles clicks on bottom sheets in the basket, bag and product listing flows, and each branch
 * returns after its own work. Branch 0 moves the basket's unavailable items into the wishlist and
 * reports ADD_TO_WISHLIST. Branch 1 reports CHECKOUT before updating out-of-stock quantities.
 * Branch 2 forwards a product to the adapter's click listener. The default marks listing filters
 * as applied.
 */
package app.callbacks;

import android.view.View;

import com.galletra.mandp.domain.model.basket.BasketApiCallBack;
import com.galletra.mandp.domain.model.basket.BasketResponse;
import com.galletra.mandp.domain.model.home.DataX;
import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.presentation.view.bag.BagFragment;
import com.galletra.mandp.presentation.view.home.wishlist.WishListViewModel;
import com.galletra.mandp.presentation.view.plp.PLPFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.pdp.ui.ProductCardAdapter;
import app.usecase.BasketUseCase;

/**
 * Shared click listener whose actionType sets the casts. 0 takes MainActivity with a sheet, 1
 * takes BagFragment with a sheet, 2 takes ProductCardAdapter with a product, and any other value
 * takes PLPFragment with a sheet.
 */
public final class ListingSheetClickHandler implements View.OnClickListener {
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
                if (products != null && !products.isEmpty()) {
                    mainActivity.getBasketViewModel().removeOutOfStockItems(products);
                    WishListViewModel wishListViewModel = mainActivity.getWishListViewModel();
                    if (!products.isEmpty()) {
                        // The wishlist receives the same list that was just sent for removal from
                        // the basket, so each unavailable item is handed to both calls.
                        wishListViewModel.addProductToWishlist(0, products);
                    }
                }
                // ADD_TO_WISHLIST is posted whether or not any items were moved, then the sheet is
                // dismissed.
                mainActivity.appSharedViewModel.basketApiCallBackResult.setValue(BasketApiCallBack.ADD_TO_WISHLIST);
                bottomSheetDialog.dismiss();
                return;
            }
            case 1: {
                BagFragment bagFragment = (BagFragment) host;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) data;
                int requestCode = BagFragment.NO_REQUEST_CODE;
                // CHECKOUT is set before updateOutOfStockQuantities runs, so active observers see
                // the checkout signal first. setValue delivers on the calling thread, which
                // LiveData requires to be the main thread.
                bagFragment.getBasketViewModel().callbackLiveData.setValue(BasketApiCallBack.CHECKOUT);
                bagFragment.updateOutOfStockQuantities();
                bottomSheetDialog.dismiss();
                return;
            }
            case 2: {
                ProductCardAdapter adapter = (ProductCardAdapter) host;
                DataX dataX = (DataX) data;
                // The clicked DataX goes straight to the adapter's productClickListener, which
                // decides what opening a product means.
                adapter.productClickListener.invoke(dataX);
                return;
            }
            default: {
                PLPFragment pLPFragment = (PLPFragment) host;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) data;
                int defaultValue = PLPFragment.DEFAULT_VALUE;
                // Marks filters as applied, then closes this sheet and the fragment's filter
                // sheet. filterBottomSheetDialog must already exist here.
                pLPFragment.setHasFilters(true);
                bottomSheetDialog.dismiss();
                pLPFragment.filterBottomSheetDialog.dismiss();
                return;
            }
        }
    }

    public ListingSheetClickHandler(int actionType, Object host, Object data) {
        this.actionType = actionType;
        this.host = host;
        this.data = data;
    }
}
