/*
 * Zero-argument Kotlin function that navigates the settings fragment to the password change
 * destination. It uses the action_settingsFragment_to_passwordChangeFragment action with no
 * arguments and no navigation options.
 */
package app.callbacks;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.SettingsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;

public final class SettingsPasswordChangeNavigator extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public SettingsPasswordChangeNavigator(SettingsFragment settingsFragment) {
        super(0);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        // navController is read when the function runs; if the fragment never assigned it, the
        // call throws UninitializedPropertyAccessException and no navigation happens.
        NavController navController = this.fragment.navController;
        if (navController != null) {
            navController.navigate(R.id.action_settingsFragment_to_passwordChangeFragment, null, null);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
