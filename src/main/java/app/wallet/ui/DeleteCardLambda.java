/*
 * Handles the delete action of a swipeable card row. It closes the row's SwipeRevealLayout, then
 * asks the listener to delete the captured instrument.
 */
package app.wallet.ui;

import android.view.View;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.customerProfile.PaymentInstrument;
import com.galletra.mandp.utils.swipereveallayout.SwipeRevealLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteCardLambda extends Lambda implements Function0 {
    public final PaymentInstrument $instrument;
    public final PaymentInstrumentListener $listener;
    public final View $view;

    public DeleteCardLambda(View view, PaymentInstrumentListener paymentInstrumentListener, PaymentInstrument paymentInstrument) {
        super(0);
        this.$view = view;
        this.$listener = paymentInstrumentListener;
        this.$instrument = paymentInstrument;
    }

    public final Object invoke() {
        ((SwipeRevealLayout) this.$view.findViewById(R.id.swipe_layout)).close(false);
        this.$listener.deleteCard(this.$instrument);
        return Unit.INSTANCE;
    }
}
