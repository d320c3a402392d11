/*
 * Turns the default-switch action of a card row into a listener call. When the switch reads
 * checked, the row's instrument is set as the default; otherwise the default is cleared.
 */
package app.wallet.ui;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.customerProfile.PaymentInstrument;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultSwitchLambda extends Lambda implements Function0 {
    public final PaymentInstrument $instrument;
    public final PaymentInstrumentListener $listener;
    public final View $view;

    public DefaultSwitchLambda(View view, PaymentInstrumentListener paymentInstrumentListener, PaymentInstrument paymentInstrument) {
        super(0);
        this.$view = view;
        this.$listener = paymentInstrumentListener;
        this.$instrument = paymentInstrument;
    }

    public final Object invoke() {
        // The switch is looked up and read when the action runs, not when the lambda was built, so
        // its current state decides the call.
        if (((SwitchCompat) this.$view.findViewById(R.id.tb_defaultswitch)).isChecked()) {
            this.$listener.setDefault(this.$instrument);
        } else {
            this.$listener.clearDefault();
        }
        return Unit.INSTANCE;
    }
}
