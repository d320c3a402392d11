/*
 * Back action for the preferences screen: it pops the top entry off the fragment's navigation back
 * stack.
 */
package app.account.ui;

import com.galletra.mandp.presentation.view.home.account.PreferencesFragment;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreferencesBackAction extends Lambda implements Function0 {
    public final PreferencesFragment preferencesFragment;

    public PreferencesBackAction(PreferencesFragment preferencesFragment) {
        super(0);
        this.preferencesFragment = preferencesFragment;
    }

    @Override
    public final Object invoke() {
        NavController navController = this.preferencesFragment.navController;
        // navController must be set first, or the uninitialized-property exception is thrown
        // before popBackStack runs.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            navController = null;
        }
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
