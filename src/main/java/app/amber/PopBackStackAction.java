/*
 * A no-argument Kotlin function object that, when invoked, pops the current destination off the
 * back stack of the given PinVerificationFragment's NavController and returns Unit.
 */
package app.amber;

import com.galletra.mandp.presentation.view.amber.PinVerificationFragment;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopBackStackAction extends Lambda implements Function0 {
    public final PinVerificationFragment fragment;

    @Override
    public final Object invoke() {
        NavController navController = fragment.navController;
        if (navController != null) {
            navController.popBackStack();
            return Unit.INSTANCE;
        }
        // Reached only when the fragment's navController is null; this call always throws, so
        // invoke never returns in that case.
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    public PopBackStackAction(PinVerificationFragment pinVerificationFragment) {
        super(0);
        fragment = pinVerificationFragment;
    }
}
