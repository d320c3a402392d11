package app.usecase;

import com.galletra.mandp.domain.model.basket.PaymentInstrument;

import java.util.Comparator;

import a8.b_2;

// largest amount first
public final class PaymentInstrumentAmountComparator<T> implements Comparator {
    /**
     * Compares instruments by amount.
     */
    public final int compare(Object t, Object t2) {
        PaymentInstrument paymentInstrument = (PaymentInstrument) t;
        PaymentInstrument paymentInstrument2 = (PaymentInstrument) t2;
        // The arguments are passed in reverse order, second instrument's amount first.
        return b_2.m(paymentInstrument2.getAmount(), paymentInstrument.getAmount());
    }
}
