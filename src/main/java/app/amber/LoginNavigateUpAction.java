package app.amber;

import com.galletra.mandp.presentation.view.amber.AmberLoginFragment;

/**
 * Back action on the login screen. A null navController throws instead of doing nothing.
 */
public final class LoginNavigateUpAction extends yg.k_2 implements xg.a_2 {
    public final AmberLoginFragment fragment;

    public LoginNavigateUpAction(AmberLoginFragment amberLoginFragment) {
        super(0);
        this.fragment = amberLoginFragment;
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
