package app.address.ui;

import com.galletra.mandp.domain.model.customerProfile.Addresse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Passes the second address's getC_preferredAddress to compareValues first. Elements that are not Addresse
 * throw ClassCastException.
 */
public final class PreferredAddressComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T obj, T obj2) {
        return ComparisonsKt.compareValues(((Addresse) obj2).getC_preferredAddress(), ((Addresse) obj).getC_preferredAddress());
    }
}
