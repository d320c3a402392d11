/*
 * Zero-argument callback that navigates from sign-in to the reset-password destination and returns
 * Unit.
 */
package account.signin.handlers;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class OpenResetPasswordAction extends Lambda<Object> implements Function0<Object> {
    public final SignInFragment signInFragment;

    public OpenResetPasswordAction(SignInFragment signInFragment) {
        super(0);
        this.signInFragment = signInFragment;
    }

    @Override
    public Object invoke() {
        NavController navController = this.signInFragment.navController;
        // An unset navController throws UninitializedPropertyAccessException before any
        // navigation; the throw null after it never runs.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        // The two nulls mean no argument bundle is passed and the action's own navigation options
        // apply.
        navController.navigate(R.id.actionSignInFragmenttoresetPasswordFragment, null, null);

        return Unit.INSTANCE;
    }
}
