/*
 * Zero-argument action that leaves SettingsFragment by popping its NavController's back stack and
 * returning Unit.
 */
package app.callbacks;

import com.galletra.mandp.presentation.view.SettingsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class SettingsNavigateAction extends Lambda implements Function0 {

    public final SettingsFragment fragment;

    public SettingsNavigateAction(SettingsFragment settingsFragment) {
        super(0);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        NavController navController = this.fragment.navController;
        if (navController != null) {
            // navController must be assigned before invoke. The boolean result of popBackStack is
            // ignored, so Unit is returned even when nothing was popped.
            navController.popBackStack();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
