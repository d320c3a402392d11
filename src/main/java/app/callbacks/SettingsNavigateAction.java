package app.callbacks;

import com.galletra.mandp.presentation.view.SettingsFragment;

/**
 * Calls p() on the settings fragment's navController, which must be set first or invoke throws.
 */
public final class SettingsNavigateAction implements kotlin.jvm.functions.Function0<Object> {

    public final SettingsFragment fragment;

    public SettingsNavigateAction(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        androidx.navigation.NavController navController = this.fragment.navController;
        if (navController != null) {
            navController.popBackStack();
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
