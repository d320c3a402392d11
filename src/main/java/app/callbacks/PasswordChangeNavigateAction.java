package app.callbacks;

import com.galletra.mandp.presentation.view.PasswordChangeFragment;

/**
 * Pops the back stack of the fragment's navController. The controller must be set before invoke, or invoke
 * throws.
 */
public final class PasswordChangeNavigateAction implements kotlin.jvm.functions.Function0<Object> {

    public final PasswordChangeFragment fragment;

    public PasswordChangeNavigateAction(PasswordChangeFragment passwordChangeFragment) {
        this.fragment = passwordChangeFragment;
    }

    @Override
    public final Object invoke() {
        androidx.navigation.NavController navController = this.fragment.navController;
        if (navController != null) {
            navController.popBackStack();
            return kotlin.Unit.INSTANCE;
        }
        throw new NullPointerException("navController");
    }
}
