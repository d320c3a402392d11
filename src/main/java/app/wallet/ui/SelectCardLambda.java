/*
 * Forwards a card row tap to PaymentInstrumentListener.selectCard with the captured instrument.
 * The lambda itself does no check; PaymentInstrumentAdapter binds it only for valid instruments.
 */
package app.wallet.ui;

import com.galletra.mandp.domain.model.customerProfile.PaymentInstrument;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectCardLambda extends Lambda implements Function0 {
    public final PaymentInstrument $instrument;
    public final PaymentInstrumentListener $listener;

    public SelectCardLambda(PaymentInstrumentListener paymentInstrumentListener, PaymentInstrument paymentInstrument) {
        super(0);
        this.$listener = paymentInstrumentListener;
        this.$instrument = paymentInstrument;
    }

    public final Object invoke() {
        this.$listener.selectCard(this.$instrument);
        return Unit.INSTANCE;
    }
}
