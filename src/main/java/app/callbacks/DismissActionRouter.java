/*
 * Dialog dismiss listener whose dismissAction picks one of three branches. 0 reads
 * MainActivity.pendingWishListProductId, 1 reads WishlistFragment.DEFAULT_INDEX, and any other
 * value reads PaymentMethodsFragment.defaultIndex. Each branch returns right after that read
 * without touching the dialog.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.galletra.mandp.presentation.view.MainActivity;
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;
import com.galletra.mandp.presentation.view.payment.PaymentMethodsFragment;

public final class DismissActionRouter implements DialogInterface.OnDismissListener {
    public final int dismissAction;

    public DismissActionRouter(int dismissAction) {
        this.dismissAction = dismissAction;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (dismissAction) {
            case 0: {
                String pendingProductId = MainActivity.pendingWishListProductId;
                return;
            }
            case 1: {
                int defaultIndex = WishlistFragment.DEFAULT_INDEX;
                return;
            }
            default: {
                int defaultIndex = PaymentMethodsFragment.defaultIndex;
                return;
            }
        }
    }
}
