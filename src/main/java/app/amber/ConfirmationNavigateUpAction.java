package app.amber;

import com.galletra.mandp.presentation.view.amber.AmberConfirmationFragment;

/**
 * Back action on the confirmation screen. A null navController ends in an exception instead of
 * silently doing nothing.
 */
public final class ConfirmationNavigateUpAction extends yg.k_2 implements xg.a_2 {
    public final AmberConfirmationFragment fragment;

    public ConfirmationNavigateUpAction(AmberConfirmationFragment amberConfirmationFragment) {
        super(0);
        this.fragment = amberConfirmationFragment;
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
