package app.address.ui;

import com.galletra.mandp.domain.model.customerProfile.Addresse;

import java.util.Comparator;

import a8.b_2;

/**
 * Passes the second address's getC_preferredAddress to b_2.m first. Elements that are not Addresse
 * throw ClassCastException.
 */
public final class PreferredAddressOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return b_2.m(((Addresse) obj2).getC_preferredAddress(), ((Addresse) obj).getC_preferredAddress());
    }
}
