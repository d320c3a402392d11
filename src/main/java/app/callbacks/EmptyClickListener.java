/*
 * Click listener whose only action reads MainActivity.pendingWishListProductId, so a click changes
 * nothing on screen.
 */
package app.callbacks;

import android.view.View;

import com.galletra.mandp.presentation.view.MainActivity;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        String pendingProductId = MainActivity.pendingWishListProductId;
    }
}
