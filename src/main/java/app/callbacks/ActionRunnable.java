/*
 * Runs one of two UI actions on a captured target, chosen by kind. Kind 0 treats the target as
 * MainActivity and shows an update dialog that cannot be dismissed. Every other kind treats the
 * target as CancelOrderDetailsFragment and asks its view model to renew the order token for
 * cancelled orders. ConfigCompleteListener posts kind 0 to the UI thread when the forced-upgrade
 * version is above 39.0. The target's runtime class must match the kind, or the cast in run throws
 * ClassCastException.
 */
package app.callbacks;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.presentation.view.cancelorder.CancelOrderDetailsFragment;
import com.galletra.mandp.presentation.view.myOrders.OrderCallType;

import dialog.AppAlertDialog;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run. Only 0 shows the update dialog; any other value, including
     * negatives, takes the cancel-order branch.
     */
    public final int kind;

    public final Object target;

    public ActionRunnable(Object runnable, int kind) {
        this.kind = kind;
        this.target = runnable;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object runnable = this.target;
        switch (kind) {
            case 0: {
                // Blocking dialog that asks for an app update
                MainActivity mainActivity = (MainActivity) runnable;
                String pendingProductId = MainActivity.pendingWishListProductId;
                // Throws before any dialog is built if the target is null, because a null target
                // gets through the cast.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                AppAlertDialog updateDialog = new AppAlertDialog(mainActivity);
                // No negative or close button is offered and cancelable is switched off, so the
                // update button is the one action this dialog offers.
                updateDialog.hideNegativeButton();
                updateDialog.hideCloseButton();
                updateDialog.cancelable = false;
                AppAlertDialog.title(updateDialog, R.string.mnp_needs_an_update);
                AppAlertDialog.message(updateDialog, R.string.current_version_of_app_not_supported);
                AppAlertDialog.positiveButton(updateDialog, R.string.update, new UpdateButtonListener(mainActivity));
                updateDialog.show();
                return;
            }
            default: {
                // Any kind other than 0 lands here, so a MainActivity target with a nonzero kind
                // throws ClassCastException at this cast.
                CancelOrderDetailsFragment cancelOrderDetailsFragment = (CancelOrderDetailsFragment) runnable;
                int defaultIndex = CancelOrderDetailsFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cancelOrderDetailsFragment, "this$0");
                cancelOrderDetailsFragment.getViewModel().orderRenewToken(OrderCallType.CANCELLED);
                return;
            }
        }
    }
}
