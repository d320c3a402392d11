/*
 * Puts addresses with the highest preferred-address value first by comparing the second argument's
 * value with the first's; entries whose value is null sort after those that have one.
 */
package app.orders.ui;

import com.galletra.mandp.domain.model.customerProfile.Addresse;

import java.util.Comparator;


public final class AddressPreferredComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        Addresse addresse = (Addresse) b;
        return kotlin.comparisons.ComparisonsKt.compareValues(addresse.getC_preferredAddress(), ((Addresse) a).getC_preferredAddress());
    }
}
