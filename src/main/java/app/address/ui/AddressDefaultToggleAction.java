/*
 * Click action for an address row's radio button. It moves the adapter's single preferred-address
 * choice and refreshes the affected rows.
 */
package app.address.ui;

import com.galletra.mandp.domain.model.customerProfile.Addresse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddressDefaultToggleAction extends Lambda implements Function0 {
    public final AddressListAdapter adapter;
    public final int position;
    public final AddressViewHolder holder;

    public AddressDefaultToggleAction(AddressListAdapter addressListAdapter, int position, AddressViewHolder addressViewHolder) {
        super(0);
        this.adapter = addressListAdapter;
        this.position = position;
        this.holder = addressViewHolder;
    }

    // Tapping the selected address clears the selection; tapping another one moves it there.
    @Override
    public final Object invoke() {
        AddressListAdapter adapter = this.adapter;
        // A selectedPosition of -1 means no row is selected yet.
        int previousPosition = adapter.selectedPosition;
        int position = this.position;
        // Example: with row 2 selected, tapping row 2 clears its flag, refreshes row 2 and resets
        // the selection to -1.
        if (previousPosition == position) {
            ((Addresse) adapter.addresses.get(position)).setC_preferredAddress(false);
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = -1;
        } else {
            // The new selection uses the holder's current adapter position, while the list update
            // uses the position captured at bind time. For example, going from row 2 to row 5 sets
            // row 5 true, sets row 2 false and refreshes both.
            adapter.selectedPosition = this.holder.getAbsoluteAdapterPosition();
            ((Addresse) adapter.addresses.get(position)).setC_preferredAddress(true);
            // With no earlier selection there is no old row to clear or redraw.
            if (previousPosition != -1) {
                ((Addresse) adapter.addresses.get(previousPosition)).setC_preferredAddress(false);
                adapter.notifyItemChanged(previousPosition);
            }
            // The new row is refreshed after the old one.
            adapter.notifyItemChanged(adapter.selectedPosition);
        }
        return Unit.INSTANCE;
    }
}
