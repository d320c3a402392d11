/*
 * Kotlin one-argument function that hides the toolbar's permissions overlay, the layout
 * AddToBagClickListener2 shows while the add-to-bag animation plays.
 */
package app.wishlist.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;

import app.databinding.RecyclerLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideOverlayAction extends Lambda implements Function1 {
    public final WishlistFragment wishlistFragment;
    public HideOverlayAction(WishlistFragment wishlistFragment) {
        super(1);
        this.wishlistFragment = wishlistFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a String or null for the cast to succeed, but its content never
        // changes the result: each call sets the overlay to GONE, or throws if dataBinding is
        // unset.
        String message = (String) value;
        WishlistFragment fragment = wishlistFragment;
        RecyclerLayoutBinding dataBinding = fragment.dataBinding;
        if (dataBinding != null) {
            ConstraintLayout overlay = (ConstraintLayout) dataBinding.toolbarBinding.permissionsLayout;
            overlay.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }

        return Unit.INSTANCE;
    }
}
