/*
 * Row click action for the address list that moves or clears a single selection: it updates each
 * Addresse's selected flag and the adapter's selectedPosition, then asks the adapter to redraw
 * only the rows whose state changed.
 */
package app.orders.ui;

import com.galletra.mandp.domain.model.customerProfile.Addresse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddressSelectionAction extends Lambda implements Function0 {
    public final AddressAdapter adapter;
    public final AddressReturnViewHolder holder;
    /**
     * Row index captured when the action is built; it indexes addresses and is compared with
     * selectedPosition.
     */
    public final int position;

    public AddressSelectionAction(AddressAdapter addressAdapter, int i, AddressReturnViewHolder addressReturnViewHolder) {
        super(0);
        this.adapter = addressAdapter;
        this.position = i;
        this.holder = addressReturnViewHolder;
    }

    // Tapping the selected address clears it; tapping another one moves the selection
    @Override
    public final Object invoke() {
        AddressAdapter addressAdapter = this.adapter;
        int i = addressAdapter.selectedPosition;
        int i2 = this.position;
        if (i == i2) {
            ((Addresse) addressAdapter.addresses.get(i2)).setSelected(false);
            addressAdapter.notifyItemChanged(addressAdapter.selectedPosition);
            // -1 marks no selection; it is reset only after notifyItemChanged, so the cleared row
            // is the one redrawn.
            addressAdapter.selectedPosition = -1;
        } else {
            addressAdapter.selectedPosition = this.holder.getAbsoluteAdapterPosition();
            ((Addresse) addressAdapter.addresses.get(i2)).setSelected(true);
            // With no earlier selection only the tapped row changes; moving from 0 to 3 clears and
            // redraws row 0, then redraws row 3.
            if (i != -1) {
                ((Addresse) addressAdapter.addresses.get(i)).setSelected(false);
                addressAdapter.notifyItemChanged(i);
            }
            addressAdapter.notifyItemChanged(addressAdapter.selectedPosition);
        }
        return Unit.INSTANCE;
    }
}
