/*
 * Zero-argument callback that leaves the reset-password screen by popping the navigation back
 * stack and returns Unit.
 */
package account.signin.handlers;

import com.galletra.mandp.presentation.view.home.account.signIn.ResetPasswordFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class ResetPasswordBackAction extends Lambda<Object> implements Function0<Object> {
    public final ResetPasswordFragment resetPasswordFragment;

    public ResetPasswordBackAction(ResetPasswordFragment resetPasswordFragment) {
        super(0);
        this.resetPasswordFragment = resetPasswordFragment;
    }

    @Override
    public Object invoke() {
        Object result;
        NavController navController = this.resetPasswordFragment.navController;
        // A null navController throws UninitializedPropertyAccessException, so the throw null
        // after it is never reached and nothing is popped.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        // Unlike SignInBackAction, the keyboard is not hidden before popping.
        navController.popBackStack();
        result = Unit.INSTANCE;

        return result;
    }
}
