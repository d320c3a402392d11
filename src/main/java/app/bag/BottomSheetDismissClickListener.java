/*
 * Click handler that closes the BottomSheetDialog it was built with. clickType selects one of four
 * switch branches. Each branch null-checks the dialog and dismisses it, so any int value closes
 * the sheet. Branches 0, 2 and the default branch also read a screen constant first, which does
 * not change the outcome.
 */
package app.bag;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.galletra.mandp.presentation.view.bag.BagFragment;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsFragment;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetDismissClickListener implements View.OnClickListener {
    public final int clickType;
    public final BottomSheetDialog bottomSheetDialog;

    /**
     * The arguments come dialog first and type second, in the opposite order to the fields. Any
     * int is accepted, because values outside 0 to 2 fall to the default branch.
     */
    public BottomSheetDismissClickListener(BottomSheetDialog dialog, int i) {
        this.clickType = i;
        this.bottomSheetDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        BottomSheetDialog dialog = this.bottomSheetDialog;
        switch (i) {
            case 0:
                int i2 = BagFragment.NO_REQUEST_CODE;
                // A null dialog throws NullPointerException naming the captured variable, and
                // dismiss is never reached.
                Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetDialog");
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetDialog");
                dialog.dismiss();
                return;
            case 2:
                int i4 = OrderDetailsFragment.initialIndex;
                Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetDialog");
                dialog.dismiss();
                return;
            // Covers 3 and every other value not matched above.
            default:
                int i5 = OrderDetailsShipmentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetDialog");
                dialog.dismiss();
                return;
        }
    }
}
