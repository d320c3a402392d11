/*
 * Pops the payment methods fragment's navigation back stack when invoked. It throws instead if the
 * fragment's NavController field was never set, so it must only run after the fragment has
 * assigned it.
 */
package app.payment.actions;

import androidx.navigation.NavController;

import com.galletra.mandp.presentation.view.payment.PaymentMethodsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateBackAction extends Lambda implements Function0 {
    public final PaymentMethodsFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavController navController = fragment.navController;
        if (navController != null) {
            // The boolean result of popBackStack is not checked, so nothing further happens when
            // there is nothing to pop.
            navController.popBackStack();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    public NavigateBackAction(PaymentMethodsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
