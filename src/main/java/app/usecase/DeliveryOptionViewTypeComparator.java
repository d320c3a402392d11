/*
 * Compares DeliveryOptionsModel objects by getViewType in ascending order. Kotlin's compareValues
 * puts a null view type first.
 */
package app.usecase;

import com.galletra.mandp.domain.model.deliveryoptions.DeliveryOptionsModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DeliveryOptionViewTypeComparator<T> implements Comparator {
    public final int compare(Object t, Object t2) {
        // Equal view types return 0, so a stable sort keeps such items in their input order.
        DeliveryOptionsModel deliveryOptionsModel = (DeliveryOptionsModel) t;
        DeliveryOptionsModel deliveryOptionsModel2 = (DeliveryOptionsModel) t2;
        return ComparisonsKt.compareValues(deliveryOptionsModel.getViewType(), deliveryOptionsModel2.getViewType());
    }
}
