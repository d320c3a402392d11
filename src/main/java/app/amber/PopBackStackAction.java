package app.amber;

import com.galletra.mandp.presentation.view.amber.PinVerificationFragment;

import k1.NavController;
import lg.Unit;
import xg.Function0;
import yg.Intrinsics;
import yg.Lambda;

/**
 * No-argument callback on a PinVerificationFragment that calls p() on its navController.
 * navController must be set first; null ends in throw null.
 */
public final class PopBackStackAction extends Lambda implements Function0 {
    public final PinVerificationFragment fragment;

    @Override
    public final Object invoke() {
        NavController navController = fragment.navController;
        if (navController != null) {
            navController.p();
            return Unit.a;
        }
        Intrinsics.n("navController");
        throw null;
    }

    public PopBackStackAction(PinVerificationFragment pinVerificationFragment) {
        super(0);
        fragment = pinVerificationFragment;
    }
}
