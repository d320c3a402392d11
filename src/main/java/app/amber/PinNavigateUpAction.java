package app.amber;

import com.galletra.mandp.presentation.view.amber.PinVerificationFragment;

/**
 * Back action on the PIN screen. A null navController ends in an exception instead of silently
 * doing nothing.
 */
public final class PinNavigateUpAction extends yg.k_2 implements xg.a_2 {
    public final PinVerificationFragment fragment;

    public PinNavigateUpAction(PinVerificationFragment pinVerificationFragment) {
        super(0);
        this.fragment = pinVerificationFragment;
    }

    @Override
    public final Object invoke() {
        k1.i_2 navController = this.fragment.navController;
        if (navController != null) {
            navController.p();
            return lg.o_2.a;
        }
        yg.j.n("navController");
        throw null;
    }
}
