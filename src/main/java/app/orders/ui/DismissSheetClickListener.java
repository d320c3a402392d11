/*
 * Click listener that closes the BottomSheetDialog it was built with. Every branch of the variant
 * switch ends the same way, dismissing that sheet, so any variant value gives the same result on
 * click.
 */
package app.orders.ui;

import android.view.View;

import com.galletra.mandp.presentation.view.myOrders.OrderDetailsFragment;
import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment;
import com.galletra.mandp.presentation.view.plp.PLPFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissSheetClickListener implements View.OnClickListener {
    public final BottomSheetDialog sheet;
    // Tells which screen the sheet belongs to
    public final int variant;

    @Override
    public final void onClick(View v) {
        // Variants 0 and 1 are matched explicitly; any other value, negative ones included, takes
        // the default branch.
        switch (this.variant) {
            case 0:
                int i = OrderDetailsFragment.initialIndex;
                // Throws if the sheet passed to the constructor was null, before dismiss is
                // attempted.
                Intrinsics.checkNotNullParameter(this.sheet, "$mBottomSheetDialog");
                this.sheet.dismiss();
                return;
            case 1:
                int i2 = OrderDetailsShipmentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.sheet, "$mBottomSheetDialog");
                this.sheet.dismiss();
                return;
            default:
                int i3 = PLPFragment.initialIndex;
                Intrinsics.checkNotNullParameter(this.sheet, "$mBottomSheetDialog");
                this.sheet.dismiss();
                return;
        }
    }

    public DismissSheetClickListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.variant = i;
        this.sheet = bottomSheetDialog;
    }
}
