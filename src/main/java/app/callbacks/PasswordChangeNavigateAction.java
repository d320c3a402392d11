package app.callbacks;

import com.galletra.mandp.presentation.view.PasswordChangeFragment;

/**
 * Calls p() on the fragment's navController. The controller must be set before invoke, or invoke
 * throws.
 */
public final class PasswordChangeNavigateAction extends yg.k_2 implements xg.a_2 {

    public final PasswordChangeFragment fragment;

    public PasswordChangeNavigateAction(PasswordChangeFragment passwordChangeFragment) {
        super(0);
        this.fragment = passwordChangeFragment;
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
