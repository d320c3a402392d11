/*
 * Kotlin one-argument function that hides the wishlist fragment's progress layout when it receives
 * false, then returns Unit.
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

public final class HideOnFalseAction extends Lambda implements Function1 {
    public final WishlistFragment wishlistFragment;

    @Override
    public final Object invoke(Object value) {
        // A true value leaves the layout as it is, and a null value fails when unboxed. The
        // fragment's dataBinding must already be set, or the false case throws
        // UninitializedPropertyAccessException.
        if (!(Boolean) value) {
            WishlistFragment fragment = wishlistFragment;
            RecyclerLayoutBinding dataBinding = fragment.dataBinding;
            if (dataBinding != null) {
                ConstraintLayout progressLayout = (ConstraintLayout) dataBinding.progressLayoutBinding.getRoot();
                progressLayout.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
        }

        return Unit.INSTANCE;
    }

    public HideOnFalseAction(WishlistFragment wishlistFragment) {
        super(1);
        this.wishlistFragment = wishlistFragment;
    }
}
