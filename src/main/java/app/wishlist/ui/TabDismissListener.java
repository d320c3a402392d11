/*
 * Dialog dismiss listener whose integer fragmentType selects which fragment class's NO_POSITION
 * constant is read when the dialog closes.
 */
package app.wishlist.ui;

import android.content.DialogInterface;

import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsFragment;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment;
import com.galletra.mandp.presentation.view.pdp.PDPFragment;

public final class TabDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Fixed at construction. Any value other than 0, 1 or 2 falls to the default case.
     */
    public final int fragmentType;  // 0: Wishlist, 1: OrderDetails, 2: OrderDetailsShipment, other: PDP

    public TabDismissListener(int fragmentType) {
        this.fragmentType = fragmentType;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Each case only copies the chosen NO_POSITION into a local and returns. onDismiss changes
        // no fields and does not use the dialogInterface argument.
        switch (fragmentType) {
            case 0: { // Wishlist
                int position = WishlistFragment.NO_POSITION;
                return;
            }
            case 1: { // OrderDetails
                int position = OrderDetailsFragment.NO_POSITION;
                return;
            }
            case 2: { // OrderDetailsShipment
                int position = OrderDetailsShipmentFragment.NO_POSITION;
                return;
            }
            default: { // PDP
                int position = PDPFragment.NO_POSITION;
                return;
            }
        }
    }
}
