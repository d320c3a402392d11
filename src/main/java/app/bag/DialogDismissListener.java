/*
 * Dismiss handler keyed by dismissType. Each branch only reads a screen constant into a local, so
 * no value changes state or calls anything.
 */
package app.bag;

import android.content.DialogInterface;

import com.galletra.mandp.presentation.view.bag.BagFragment;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsFragment;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int dismissType;

    public DialogDismissListener(int i) {
        this.dismissType = i;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.dismissType;
        if (i == 0) {
            int i2 = BagFragment.NO_REQUEST_CODE;
        } else if (i != 1) {
            int i3 = OrderDetailsShipmentFragment.DEFAULT_INDEX;
        } else {
            int i4 = OrderDetailsFragment.initialIndex;
        }
    }
}
