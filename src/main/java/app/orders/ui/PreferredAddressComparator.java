/*
 * Comparator for Addresse objects, ordered by their c_preferredAddress value.
 */
package app.orders.ui;

import com.galletra.mandp.domain.model.customerProfile.Addresse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PreferredAddressComparator<T> implements Comparator {
    // Preferred addresses sort first
    @Override
    public final int compare(Object firstValue, Object secondVal) {
        Addresse it = (Addresse) firstValue;
        // The arguments are swapped, which gives descending order; compareValues ranks null below
        // any value, so nulls come last.
        return ComparisonsKt.compareValues(((Addresse) secondVal).getC_preferredAddress(), it.getC_preferredAddress());
    }
}
