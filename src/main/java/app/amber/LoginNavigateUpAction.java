/*
 * Zero-argument function object that pops the login fragment's navigation back stack when invoked
 * and returns Unit.
 */
package app.amber;

import com.galletra.mandp.presentation.view.amber.AmberLoginFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class LoginNavigateUpAction extends Lambda implements Function0 {
    public final AmberLoginFragment fragment;

    public LoginNavigateUpAction(AmberLoginFragment amberLoginFragment) {
        super(0);
        this.fragment = amberLoginFragment;
    }

    @Override
    public final Object invoke() {
        // The controller is read from the fragment when the action runs, so the fragment must have
        // assigned it first.
        NavController navController = this.fragment.navController;
        if (navController != null) {
            navController.popBackStack();
            return Unit.INSTANCE;
        }
        // This always throws UninitializedPropertyAccessException, so the throw null after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
