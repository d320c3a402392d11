/*
 * Builds a review-order payload from the basket currently held in the basket view model and
 * navigates to the review-order screen with it. The payload's amount is the order total. Its
 * payment method id comes from the first payment instrument whose method is STORE_CREDIT,
 * QWIKCILVER, DISCOUNT or AMBER_POINTS, or is null when none matches. When the basket value is
 * null, no payload is made and no navigation happens.
 */
package app.payment.actions;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import app.usecase.BasketUseCase;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.basket.BasketResponse;
import com.galletra.mandp.domain.model.basket.PaymentInstrument;
import com.galletra.mandp.domain.model.basket.paymentmethods.ReviewOrderPayload;
import com.galletra.mandp.presentation.view.payment.PaymentMethodsFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class ReviewOrderNavigator extends Lambda implements Function0 {
    public final PaymentMethodsFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PaymentMethodsFragment paymentMethodsFragment = this.fragment;
        BasketUseCase basketUseCase = paymentMethodsFragment.getBasketViewModel().basketUseCase;
        // getValue returns the latest LiveData value, which is null until a basket has been
        // posted.
        BasketResponse basketResponse = paymentMethodsFragment.getBasketViewModel().basketLiveData.getValue();
        basketUseCase.getClass();
        // 63 marks every constructor parameter as taking its default value
        ReviewOrderPayload reviewOrderPayload = new ReviewOrderPayload();
        if (basketResponse != null) {
            reviewOrderPayload.setAmount(basketResponse.getOrder_total());
            List<PaymentInstrument> payment_instruments = basketResponse.getPayment_instruments();
            String payment_method_id = null;
            // A null instrument list leaves the payment method id null rather than failing.
            if (payment_instruments != null) {
                // first instrument paid with one of these methods
                PaymentInstrument paymentInstrument = null;
                Iterator<PaymentInstrument> it = payment_instruments.iterator();
                while (it.hasNext()) {
                    PaymentInstrument next = it.next();
                    // Example: instruments with ids CARD, DISCOUNT, STORE_CREDIT give DISCOUNT,
                    // because the scan stops at the first matching instrument in list order, not
                    // at the first id in the order tested here.
                    if (Intrinsics.areEqual(next.getPayment_method_id(), "STORE_CREDIT")
                            || Intrinsics.areEqual(next.getPayment_method_id(), "QWIKCILVER")
                            || Intrinsics.areEqual(next.getPayment_method_id(), "DISCOUNT")
                            || Intrinsics.areEqual(next.getPayment_method_id(), "AMBER_POINTS")) {
                        paymentInstrument = next;
                        break;
                    }
                }
                if (paymentInstrument != null) {
                    payment_method_id = paymentInstrument.getPayment_method_id();
                }
            }
            reviewOrderPayload.setPayment_method_id(payment_method_id);
        } else {
            reviewOrderPayload = null;
        }
        if (reviewOrderPayload != null) {
            Pair[] pairs = new Pair[1];
            String key = paymentMethodsFragment.getString(R.string.arg_review_order_payload);
            pairs[0] = new Pair<>(key, reviewOrderPayload);
            // bundleOf stores the payload under the key read from string resources; navController
            // must have been set, or the call throws before navigating.
            Bundle bundle = BundleKt.bundleOf(pairs);
            NavController navController = paymentMethodsFragment.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            navController.navigate(R.id.action_paymentOptionsFragment_to_reviewOrderFragment, bundle, null);
        }
        return Unit.INSTANCE;
    }

    public ReviewOrderNavigator(PaymentMethodsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
