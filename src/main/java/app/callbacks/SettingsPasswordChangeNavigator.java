package app.callbacks;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.SettingsFragment;

/**
 * Navigates from settings to the password change screen.
 */
public final class SettingsPasswordChangeNavigator extends yg.k_2 implements xg.a_2 {
    public final SettingsFragment fragment;

    public SettingsPasswordChangeNavigator(SettingsFragment settingsFragment) {
        super(0);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        // If navController is null, the call never returns normally and no navigation happens.
        k1.i_2 navController = this.fragment.navController;
        if (navController != null) {
            navController.n(R.id.action_settingsFragment_to_passwordChangeFragment, null, null);
            return lg.o_2.a;
        }
        yg.j.n("navController");
        throw null;
    }
}
