/*
 * Zero-argument action that leaves PasswordChangeFragment by popping its NavController's back
 * stack and returning Unit.
 */
package app.callbacks;

import com.galletra.mandp.presentation.view.PasswordChangeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class PasswordChangeNavigateAction extends Lambda implements Function0 {

    public final PasswordChangeFragment fragment;

    public PasswordChangeNavigateAction(PasswordChangeFragment passwordChangeFragment) {
        super(0);
        this.fragment = passwordChangeFragment;
    }

    @Override
    public final Object invoke() {
        NavController navController = this.fragment.navController;
        if (navController != null) {
            // popBackStack returns false when nothing can be popped, but the result is ignored and
            // Unit is returned either way.
            navController.popBackStack();
            return Unit.INSTANCE;
        }
        // Reached only when navController was never assigned, and throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
