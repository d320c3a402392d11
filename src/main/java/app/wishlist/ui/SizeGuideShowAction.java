/*
 * Zero-argument Kotlin callback that opens the fragment's size guide when a shared boolean flag is
 * set and a size guide response is already loaded; otherwise it does nothing.
 */
package app.wishlist.ui;

import com.galletra.mandp.domain.model.sizeGuide.SizeGuideResponse;
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SizeGuideShowAction extends Lambda implements Function0 {
    public final WishlistFragment fragment;
    public final Ref.BooleanRef holder;

    public SizeGuideShowAction(Ref.BooleanRef booleanRef, WishlistFragment wishlistFragment) {
        super(0);
        this.holder = booleanRef;
        this.fragment = wishlistFragment;
    }

    @Override
    public final Object invoke() {
        // The flag is read at call time, so changes made through the shared reference after
        // construction still apply.
        if (this.holder.element) {
            SizeGuideResponse sizeGuideResponse = this.fragment.getSizeGuideResponse();
            if (sizeGuideResponse != null) {
                this.fragment.showSizeGuide(sizeGuideResponse);
            }
        }
        return Unit.INSTANCE;
    }
}
