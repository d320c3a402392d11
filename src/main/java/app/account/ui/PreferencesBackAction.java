package app.account.ui;

import com.galletra.mandp.presentation.view.home.account.PreferencesFragment;

import k1.i_2;
import lg.o_2;
import xg.a_2;
import yg.j;
import yg.k_2;

public final class PreferencesBackAction extends k_2 implements a_2 {
    public final PreferencesFragment preferencesFragment;

    public PreferencesBackAction(PreferencesFragment preferencesFragment) {
        super(0);
        this.preferencesFragment = preferencesFragment;
    }

    /**
     * Uses the preferences fragment's own navController, not the account fragment's one that the
     * account actions use.
     */
    @Override
    public final Object invoke() {
        i_2 navController = this.preferencesFragment.navController;
        if (navController == null) {
            j.n("navController");
            navController = null;
        }
        navController.p();
        return o_2.a;
    }
}
