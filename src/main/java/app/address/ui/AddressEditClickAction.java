/*
 * Click action for an address row's edit link. It passes the address that was bound to the row to
 * the adapter's selection listener.
 */
package app.address.ui;

import com.galletra.mandp.domain.model.customerProfile.Addresse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddressEditClickAction extends Lambda implements Function0 {
    public final AddressListAdapter adapter;
    public final Addresse address;

    public AddressEditClickAction(AddressListAdapter addressListAdapter, Addresse addresse) {
        super(0);
        this.adapter = addressListAdapter;
        this.address = addresse;
    }

    @Override
    public final Object invoke() {
        // The address is the one captured when the row was bound, not one read again from the
        // adapter's list.
        this.adapter.listener.onAddressSelected(this.address);
        return Unit.INSTANCE;
    }
}
