/*
 * Receives a review-order payload that carries an entered card and loads it into the payment
 * methods fragment. It marks the fragment's method as ADD_CARD, stores the payload, and copies the
 * payload's card into the add-card model kept as selectedPaymentCard. From that copy it shows a
 * summary with the card's last digits, fills the CVV field and reveals the payment section. Each
 * of these three steps runs only when its source field is present.
 */
package app.payment.actions;

import app.usecase.BasketUseCase;

import com.galletra.mandp.domain.model.basket.paymentmethods.PaymentCard;
import com.galletra.mandp.domain.model.basket.paymentmethods.ReviewOrderPayload;
import com.galletra.mandp.presentation.view.payment.PaymentMethodEnum;
import com.galletra.mandp.presentation.view.payment.PaymentMethodsFragment;

import app.databinding.PaymentMethodsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddCardPayloadHandler extends Lambda implements Function1 {
    public final PaymentMethodsFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ReviewOrderPayload reviewOrderPayload = (ReviewOrderPayload) obj;
        PaymentMethodsFragment paymentMethodsFragment = this.fragment;
        paymentMethodsFragment.paymentMethodEnum = PaymentMethodEnum.ADD_CARD;
        // A null payload throws here, after paymentMethodEnum has already been switched to
        // ADD_CARD.
        Intrinsics.checkNotNull(reviewOrderPayload);
        paymentMethodsFragment.reviewOrderPayload = reviewOrderPayload;
        BasketUseCase basketUseCase = paymentMethodsFragment.getBasketViewModel().basketUseCase;
        PaymentCard payment_card = reviewOrderPayload.getPayment_card();
        basketUseCase.getClass();
        com.galletra.mandp.domain.model.basket.paymentmethods.addcard.PaymentCard paymentCard = null;
        // With no card in the payload, selectedPaymentCard is cleared to null and none of the view
        // updates below run.
        if (payment_card != null) {
            paymentCard = new com.galletra.mandp.domain.model.basket.paymentmethods.addcard.PaymentCard(payment_card.getCard_type(), payment_card.getExpiration_month(), payment_card.getExpiration_year(), payment_card.getHolder(), payment_card.getNumber(), payment_card.getSecurity_code());
        }
        paymentMethodsFragment.selectedPaymentCard = paymentCard;
        if (paymentCard != null) {
            String card_type = paymentCard.getCard_type();
            if (card_type != null) {
                String number = paymentCard.getNumber();
                String str = null;
                if (number != null) {
                    // Keeps at most the last four characters: for "123456789" the length is 9, i
                    // stays 4 and substring(5) gives "6789"; for a three-character number i
                    // becomes 3 and the whole string is kept.
                    int length = number.length();
                    int i = 4;
                    if (4 > length) {
                        i = length;
                    }
                    str = number.substring(length - i);
                    Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).substring(startIndex)");
                }
                // The summary is shown whenever the card type is set, even when the number is null
                // and str stays null.
                paymentMethodsFragment.showCardSummary(card_type, str);
            }
            String security_code = paymentCard.getSecurity_code();
            if (security_code != null) {
                PaymentMethodsBinding paymentMethodsBinding = paymentMethodsFragment.dataBinding;
                if (paymentMethodsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                paymentMethodsBinding.cvvValueInput.setText(security_code);
            }
            String number2 = paymentCard.getNumber();
            // The section is revealed only for a non-empty number; an empty or missing number
            // leaves its visibility as it was.
            if (!(number2 == null || number2.length() == 0)) {
                paymentMethodsFragment.setPaymentSectionVisible(true);
            }
        }
        return Unit.INSTANCE;
    }

    public AddCardPayloadHandler(PaymentMethodsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
