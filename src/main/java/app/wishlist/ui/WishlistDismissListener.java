/*
 * Stateless dismiss listener that, when a dialog closes, reads WishlistFragment.NO_POSITION into a
 * local and does nothing else.
 */
package app.wishlist.ui;

import android.content.DialogInterface;

import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;

public final class WishlistDismissListener implements DialogInterface.OnDismissListener {

    public WishlistDismissListener() {
        super();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int position = WishlistFragment.NO_POSITION;
    }
}
