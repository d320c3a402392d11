package app.bag;

import android.view.View;

import com.galletra.mandp.domain.model.basket.ProductItem;
import com.galletra.mandp.presentation.view.bag.BagFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class QuantityConfirmListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheetDialog;
    public final BagFragment fragment;
    public final ProductItem product;
    public final yg.ObjectRef selectedQuantity;

    public QuantityConfirmListener(BagFragment bagFragment, ProductItem product, yg.ObjectRef objectRef, BottomSheetDialog dialog) {
        this.fragment = bagFragment;
        this.product = product;
        this.selectedQuantity = objectRef;
        this.bottomSheetDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = BagFragment.NO_REQUEST_CODE;
        BagFragment bagFragment = this.fragment;
        yg.Intrinsics.g(bagFragment, "this$0");
        ProductItem product = this.product;
        yg.Intrinsics.g(product, "$product");
        yg.ObjectRef objectRef = this.selectedQuantity;
        yg.Intrinsics.g(objectRef, "$selectedQuantity");
        BottomSheetDialog dialog = this.bottomSheetDialog;
        yg.Intrinsics.g(dialog, "$mBottomSheetDialog");
        // The quantity is updated before the sheet is dismissed.
        bagFragment.updateQuantity(product, (String) objectRef.element);
        dialog.dismiss();
    }
}
