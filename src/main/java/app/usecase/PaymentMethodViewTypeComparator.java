/*
 * Sorts ApplicablePaymentMethod items ascending by view type through Kotlin's compareValues. A
 * null view type comes first, and equal types return 0, so a stable sort keeps their input order.
 */
package app.usecase;

import com.galletra.mandp.domain.model.basket.paymentmethods.ApplicablePaymentMethod;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PaymentMethodViewTypeComparator<T> implements Comparator {
    public final int compare(Object t, Object t2) {
        ApplicablePaymentMethod applicablePaymentMethod = (ApplicablePaymentMethod) t;
        ApplicablePaymentMethod applicablePaymentMethod2 = (ApplicablePaymentMethod) t2;
        return ComparisonsKt.compareValues(applicablePaymentMethod.getViewType(), applicablePaymentMethod2.getViewType());
    }
}
