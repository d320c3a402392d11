/*
 * Zero-argument callback that dismisses the wish-list fragment's size-guide dialog when one is
 * set. If the fragment returns null it does nothing, and it returns Unit either way.
 */
package app.wishlist.ui;

import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissSizeDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final WishlistFragment fragment;

    public DismissSizeDialogAction(WishlistFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        if (this.fragment.getSizeGuideDialog() != null) {
            this.fragment.getSizeGuideDialog().dismiss();
        }
        return Unit.INSTANCE;
    }
}
