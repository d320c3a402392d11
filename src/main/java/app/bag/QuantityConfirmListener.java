/*
 * Click handler for a bottom sheet's confirm button. It reads the label currently stored in the
 * shared selectedQuantity holder and passes it with the ProductItem to
 * BagFragment.removeCouponItem, then dismisses the sheet. The holder is mutable, so the value sent
 * is whatever was stored at click time, or null if nothing was stored.
 */
package app.bag;

import android.view.View;

import com.galletra.mandp.domain.model.basket.ProductItem;
import com.galletra.mandp.presentation.view.bag.BagFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class QuantityConfirmListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheetDialog;
    public final BagFragment fragment;
    public final ProductItem product;
    /**
     * Read at click time rather than at construction, so later writes to element are seen.
     */
    public final ObjectRef selectedQuantity;

    public QuantityConfirmListener(BagFragment bagFragment, ProductItem product, ObjectRef objectRef, BottomSheetDialog dialog) {
        this.fragment = bagFragment;
        this.product = product;
        this.selectedQuantity = objectRef;
        this.bottomSheetDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = BagFragment.NO_REQUEST_CODE;
        BagFragment bagFragment = this.fragment;
        // Each captured value is null-checked in turn; the first null throws NullPointerException
        // and nothing below runs.
        Intrinsics.checkNotNullParameter(bagFragment, "this$0");
        ProductItem product = this.product;
        Intrinsics.checkNotNullParameter(product, "$product");
        ObjectRef objectRef = this.selectedQuantity;
        Intrinsics.checkNotNullParameter(objectRef, "$selectedQuantity");
        BottomSheetDialog dialog = this.bottomSheetDialog;
        Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetDialog");
        // element is cast to String. Dismiss runs after this call, so if removeCouponItem throws,
        // the sheet stays open.
        bagFragment.removeCouponItem(product, (String) objectRef.element);
        dialog.dismiss();
    }
}
