/*
 * A Kotlin Function0 that, when invoked, pops the back stack of the PinVerificationFragment's
 * NavController and returns Unit, taking the same steps as PopBackStackAction.
 */
package app.amber;

import com.galletra.mandp.presentation.view.amber.PinVerificationFragment;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopBackStackRetryAction extends Lambda implements Function0 {
    public final PinVerificationFragment fragment;

    @Override
    public final Object invoke() {
        NavController navController = fragment.navController;
        if (navController != null) {
            navController.popBackStack();
            return Unit.INSTANCE;
        }
        // Reached only when navController is null; the call always throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    public PopBackStackRetryAction(PinVerificationFragment pinVerificationFragment) {
        // Arity 0 for kotlin.jvm.internal.Lambda, matching Function0's no-argument invoke.
        super(0);
        fragment = pinVerificationFragment;
    }
}
