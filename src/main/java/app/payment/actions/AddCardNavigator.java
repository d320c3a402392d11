/*
 * Opens the add-card screen from the payment methods fragment when invoked as a no-argument
 * function. It puts the fragment's card number validation map into a Bundle under a key read from
 * string resources. It then navigates through the fragment's NavController. If that controller was
 * never set, the call throws instead of navigating.
 */
package app.payment.actions;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.payment.PaymentMethodsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddCardNavigator extends Lambda implements Function0 {
    public final PaymentMethodsFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Bundle bundle = new Bundle();
        PaymentMethodsFragment paymentMethodsFragment = this.fragment;
        bundle.putSerializable(paymentMethodsFragment.getString(R.string.arg_card_validations), paymentMethodsFragment.cardNoValidationMap);
        NavController navController = paymentMethodsFragment.navController;
        if (navController != null) {
            navController.navigate(R.id.action_paymentOptionsFragment_to_addPaymentCard, bundle, null);
            return Unit.INSTANCE;
        }
        // Reached only when navController is null; the throw null after it never runs and only
        // satisfies the method's return type.
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    public AddCardNavigator(PaymentMethodsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
