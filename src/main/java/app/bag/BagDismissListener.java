/*
 * Dismiss handler that changes no state and calls nothing, so closing the dialog has no further
 * effect.
 */
package app.bag;

import android.content.DialogInterface;

import com.galletra.mandp.presentation.view.bag.BagFragment;

public final class BagDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = BagFragment.NO_REQUEST_CODE;
    }
}
