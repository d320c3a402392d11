/*
 * Zero-argument callback with the same steps as BagMergeCancelAction: it calls
 * SignInFragment.mergeBasket for the held fragment, then dismisses the bag-merge dialog and
 * returns Unit.
 */
package account.signin.handlers;

import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BagMergeDismissAction extends Lambda<Object> implements Function0<Object> {
    public final SignInFragment signInFragment;

    public BagMergeDismissAction(SignInFragment signInFragment) {
        super(0);
        this.signInFragment = signInFragment;
    }

    @Override
    public Object invoke() {
        // mergeBasket runs before the dialog field is checked, so the merge still happens even
        // when the field is unset and the next step throws.
        SignInFragment.mergeBasket(this.signInFragment);
        androidx.appcompat.app.AppCompatDialog dialog = this.signInFragment.bagMergeBottomSheetDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBagMergeBottomSheetDialog");
            throw null;
        }

        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
