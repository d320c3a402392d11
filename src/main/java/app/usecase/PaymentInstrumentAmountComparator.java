/*
 * Compares PaymentInstrument objects by amount through Kotlin's compareValues.
 */
package app.usecase;

import com.galletra.mandp.domain.model.basket.PaymentInstrument;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// largest amount first
public final class PaymentInstrumentAmountComparator<T> implements Comparator {
    public final int compare(Object t, Object t2) {
        PaymentInstrument paymentInstrument = (PaymentInstrument) t;
        PaymentInstrument paymentInstrument2 = (PaymentInstrument) t2;
        // The operands are swapped to reverse the order. As a result, an instrument with a null
        // amount sorts after all the others.
        return ComparisonsKt.compareValues(paymentInstrument2.getAmount(), paymentInstrument.getAmount());
    }
}
