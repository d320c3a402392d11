/*
 * Zero-argument callback that sends the fragment's pending guest basket to be merged into the
 * customer's basket and then closes the bag-merge dialog. It reads pendingBasketResponse, converts
 * it to stored basket items through BasketUseCase.Companion, wraps them with a merge flag of true
 * in a BasketMergeModel, and hands that to the customer profile view model. callbackType is then
 * set to BAG_MERGE_REVIEW, a value other code on the fragment can check.
 */
package account.signin.handlers;

import app.usecase.BasketUseCase;
import com.galletra.mandp.domain.model.basket.BasketResponse;
import com.galletra.mandp.domain.model.basket.merge.BasketMergeModel;
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class BagMergeConfirmAction extends Lambda<Object> implements Function0<Object> {
    public final SignInFragment signInFragment;

    public BagMergeConfirmAction(SignInFragment signInFragment) {
        super(0);
        this.signInFragment = signInFragment;
    }

    @Override
    public Object invoke() {
        boolean wishlistFlow = SignInFragment.wishlistFlow;
        SignInFragment fragment = this.signInFragment;
        BasketResponse basket = fragment.pendingBasketResponse;
        // With no pending basket nothing happens: no merge request, no change to callbackType, and
        // the dialog stays open.
        if (basket != null) {
            Boolean merge = Boolean.TRUE;
            fragment.getBasketViewModel().basketUseCase.getClass();
            ArrayList items = BasketUseCase.Companion.toStoredBasketItems(basket);
            BasketMergeModel model = new BasketMergeModel(merge, items);
            fragment.getCustomerProfileViewModel().mergeGuestBasketToCustomerBasket(model);
            fragment.callbackType = "BAG_MERGE_REVIEW";
            androidx.appcompat.app.AppCompatDialog dialog = fragment.bagMergeBottomSheetDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBagMergeBottomSheetDialog");
                throw null;
            }
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
