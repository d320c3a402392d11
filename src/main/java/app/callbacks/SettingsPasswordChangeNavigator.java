package app.callbacks;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.SettingsFragment;

/**
 * Navigates from settings to the password change screen.
 */
public final class SettingsPasswordChangeNavigator implements kotlin.jvm.functions.Function0<Object> {
    public final SettingsFragment fragment;

    public SettingsPasswordChangeNavigator(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        // If navController is null, the call never returns normally and no navigation happens.
        androidx.navigation.NavController navController = this.fragment.navController;
        if (navController != null) {
            navController.navigate(R.id.action_settingsFragment_to_passwordChangeFragment, null, null);
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
