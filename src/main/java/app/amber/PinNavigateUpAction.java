/*
 * Zero-argument function object that pops the PIN verification fragment's navigation back stack
 * when invoked and returns Unit.
 */
package app.amber;

import com.galletra.mandp.presentation.view.amber.PinVerificationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class PinNavigateUpAction extends Lambda implements Function0 {
    public final PinVerificationFragment fragment;

    public PinNavigateUpAction(PinVerificationFragment pinVerificationFragment) {
        super(0);
        this.fragment = pinVerificationFragment;
    }

    @Override
    public final Object invoke() {
        // The controller is read when the action runs, so the fragment must have set navController
        // first.
        NavController navController = this.fragment.navController;
        if (navController != null) {
            navController.popBackStack();
            return Unit.INSTANCE;
        }
        // This always throws UninitializedPropertyAccessException, which leaves the throw null
        // below unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
