/*
 * Receives card row actions from PaymentInstrumentAdapter's lambdas: select and delete for a given
 * instrument, and setting or clearing the default.
 */
package app.wallet.ui;

import com.galletra.mandp.domain.model.customerProfile.PaymentInstrument;

public interface PaymentInstrumentListener {
    void clearDefault();

    void deleteCard(PaymentInstrument paymentInstrument);

    void selectCard(PaymentInstrument paymentInstrument);

    void setDefault(PaymentInstrument paymentInstrument);
}
