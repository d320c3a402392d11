/*
 * Callback contract for an address list: one call when an address is picked, another when its
 * preferred flag changes.
 */
package app.address.ui;

import com.galletra.mandp.domain.model.customerProfile.Addresse;

public interface AddressSelectionListener {
    void onAddressSelected(Addresse address);

    void onPreferredChanged(Addresse address, boolean isPreferred);
}
