/*
 * Pops the back stack of the CreditDebitCardFragment's navController when invoked.
 */
package app.wallet.ui;

import com.galletra.mandp.presentation.view.home.account.wallet.CreditDebitCardFragment;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditCardBackLambda extends Lambda implements Function0 {
    public final CreditDebitCardFragment this$0;

    public CreditCardBackLambda(CreditDebitCardFragment creditDebitCardFragment) {
        super(0);
        this.this$0 = creditDebitCardFragment;
    }

    public final Object invoke() {
        NavController navController = this.this$0.navController;
        // navController is read when invoke runs, not at construction, so it must be set by then.
        // When it is null, Kotlin's uninitialized-property exception names navController.
        if (navController != null) {
            navController.popBackStack();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        // Never reached, because the call above always throws; this line only ends the method.
        throw null;
    }
}
