/*
 * Sorts DeliveryOptionsModel items ascending by view type through Kotlin's compareValues, placing
 * a null view type ahead of every non-null one.
 */
package app.usecase;

import com.galletra.mandp.domain.model.deliveryoptions.DeliveryOptionsModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DeliveryOptionSortComparator<T> implements Comparator {
    public final int compare(Object t, Object t2) {
        // Each argument is cast, so a list holding any other type fails with ClassCastException.
        DeliveryOptionsModel deliveryOptionsModel = (DeliveryOptionsModel) t;
        DeliveryOptionsModel deliveryOptionsModel2 = (DeliveryOptionsModel) t2;
        return ComparisonsKt.compareValues(deliveryOptionsModel.getViewType(), deliveryOptionsModel2.getViewType());
    }
}
