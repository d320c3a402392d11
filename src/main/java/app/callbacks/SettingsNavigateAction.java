package app.callbacks;

import com.galletra.mandp.presentation.view.SettingsFragment;

/**
 * Calls p() on the settings fragment's navController, which must be set first or invoke throws.
 */
public final class SettingsNavigateAction extends yg.k_2 implements xg.a_2 {

    public final SettingsFragment fragment;

    public SettingsNavigateAction(SettingsFragment settingsFragment) {
        super(0);
        this.fragment = settingsFragment;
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
