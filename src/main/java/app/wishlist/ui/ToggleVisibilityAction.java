/*
 * Kotlin one-argument function that shows or hides the wishlist fragment's progress layout from a
 * Boolean, unlike HideOnFalseAction, which can only hide it.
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

public final class ToggleVisibilityAction extends Lambda implements Function1 {
    public final WishlistFragment wishlistFragment;

    @Override
    public final Object invoke(Object value) {
        Boolean visible = (Boolean) value;
        WishlistFragment fragment = wishlistFragment;
        RecyclerLayoutBinding dataBinding = fragment.dataBinding;
        // The fragment's dataBinding must already be set, or the call throws
        // UninitializedPropertyAccessException before the value is checked.
        if (dataBinding != null) {
            View progressLayout = (ConstraintLayout) dataBinding.progressLayoutBinding.getRoot();
            // A null value fails checkNotNull and throws instead of picking a visibility.
            Intrinsics.checkNotNull(visible);
            // true gives VISIBLE and false gives GONE, so hidden progress also gives up its layout
            // space.
            int visibility = visible ? View.VISIBLE : View.GONE;
            progressLayout.setVisibility(visibility);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }

        return Unit.INSTANCE;
    }

    public ToggleVisibilityAction(WishlistFragment wishlistFragment) {
        super(1);
        this.wishlistFragment = wishlistFragment;
    }
}
