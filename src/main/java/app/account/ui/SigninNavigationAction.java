/*
 * No-argument action that sends the account fragment to the sign-in graph, with no registration
 * check, so a registered user can reach sign-in through it.
 */
package app.account.ui;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.AccountFragment;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SigninNavigationAction extends Lambda implements Function0 {
    public final AccountFragment accountFragment;

    public SigninNavigationAction(AccountFragment accountFragment) {
        super(0);
        this.accountFragment = accountFragment;
    }

    @Override
    public final Object invoke() {
        NavController navController = this.accountFragment.navController;
        // Throws Kotlin's uninitialized-property exception if navController has not been set; the
        // null assignment is never reached.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            navController = null;
        }
        navController.navigate(R.id.action_accountFragment_to_nav_graph_signin, null, null);
        return Unit.INSTANCE;
    }
}
