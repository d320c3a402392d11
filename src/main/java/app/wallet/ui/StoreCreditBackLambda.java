/*
 * Pops the navigation back stack for StoreCreditFragment, reading the NavController from that
 * fragment's viewState field each time it is invoked.
 */
package app.wallet.ui;

import com.galletra.mandp.presentation.view.home.account.wallet.StoreCreditFragment;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreCreditBackLambda extends Lambda implements Function0 {
    public final StoreCreditFragment this$0;

    public StoreCreditBackLambda(StoreCreditFragment storeCreditFragment) {
        super(0);
        this.this$0 = storeCreditFragment;
    }

    public final Object invoke() {
        NavController navController = this.this$0.viewState;
        // When viewState is null, Kotlin's uninitialized-property exception is thrown with
        // navController as the reported name; the throw after it is never reached.
        if (navController != null) {
            navController.popBackStack();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
