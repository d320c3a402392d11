/*
 * Zero-argument callback that hides the keyboard and then pops the navigation back stack, leaving
 * the sign-in screen.
 */
package account.signin.handlers;

import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment;
import com.galletra.mandp.utils.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class SignInBackAction extends Lambda<Object> implements Function0<Object> {
    public final SignInFragment signInFragment;

    public SignInBackAction(SignInFragment signInFragment) {
        super(0);
        this.signInFragment = signInFragment;
    }

    @Override
    public Object invoke() {
        Object result;
        // The keyboard is hidden before navController is checked, so it is hidden even when an
        // unset controller then throws.
        ExtensionsKt.hideKeyboard(signInFragment);
        NavController navController = signInFragment.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        // Returns to the previous destination on the back stack.
        navController.popBackStack();
        result = Unit.INSTANCE;

        return result;
    }
}
