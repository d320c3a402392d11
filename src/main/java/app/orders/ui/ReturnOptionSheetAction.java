/*
 * No-argument action for the return-method sheet: it reads which radio button is checked,
 * dismisses the sheet and asks the shipment fragment to show its selection sheet for an in-store
 * or a pickup return.
 */
package app.orders.ui;

import com.galletra.mandp.presentation.view.myOrders.OrderDetailsShipmentFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.ReturnMethodBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReturnOptionSheetAction extends Lambda implements Function0 {
    public final ReturnMethodBinding binding;
    public final BottomSheetDialog dialog;
    public final OrderDetailsShipmentFragment fragment;

    public ReturnOptionSheetAction(ReturnMethodBinding returnMethodBinding, BottomSheetDialog bottomSheetDialog, OrderDetailsShipmentFragment orderDetailsShipmentFragment) {
        super(0);
        this.binding = returnMethodBinding;
        this.dialog = bottomSheetDialog;
        this.fragment = orderDetailsShipmentFragment;
    }

    @Override
    public final Object invoke() {
        ReturnMethodBinding returnMethodBinding = this.binding;
        boolean isChecked = returnMethodBinding.rbInstore.isChecked();
        OrderDetailsShipmentFragment orderDetailsShipmentFragment = this.fragment;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        // In-store passes true to showSelectionSheet, and pickup below passes false.
        if (isChecked) {
            bottomSheetDialog.dismiss();
            OrderDetailsShipmentFragment.showSelectionSheet(orderDetailsShipmentFragment, true);
        }
        // Checked separately from the in-store button; when neither is checked, the sheet stays
        // open and nothing else is shown.
        if (returnMethodBinding.rbPickup.isChecked()) {
            bottomSheetDialog.dismiss();
            OrderDetailsShipmentFragment.showSelectionSheet(orderDetailsShipmentFragment, false);
        }
        return Unit.INSTANCE;
    }
}
