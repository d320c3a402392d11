/*
 * Confirms the choice made in the return-method bottom sheet. It closes the sheet and asks the
 * order-details fragment for the next sheet, passing true when in-store is checked and false when
 * pickup is checked. With neither option checked, nothing happens and the sheet stays open.
 */
package app.orders.ui;

import com.galletra.mandp.presentation.view.myOrders.OrderDetailsFragment;

import app.databinding.ReturnMethodBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReturnOptionsAction extends Lambda implements Function0 {
    public final ReturnMethodBinding optionsGroup;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final OrderDetailsFragment fragment;

    public ReturnOptionsAction(ReturnMethodBinding returnMethodBinding, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, OrderDetailsFragment orderDetailsFragment) {
        super(0);
        this.optionsGroup = returnMethodBinding;
        this.bottomSheet = bottomSheetDialog;
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final Object invoke() {
        if (this.optionsGroup.rbInstore.isChecked()) {
            this.bottomSheet.dismiss();
            OrderDetailsFragment.showStoreOrAddressSheet(this.fragment, true);
        }
        // Checked separately rather than as an else branch. The sheet is dismissed before the
        // follow-up sheet is requested.
        if (this.optionsGroup.rbPickup.isChecked()) {
            this.bottomSheet.dismiss();
            OrderDetailsFragment.showStoreOrAddressSheet(this.fragment, false);
        }
        return Unit.INSTANCE;
    }
}
