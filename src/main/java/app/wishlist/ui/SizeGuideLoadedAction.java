/*
 * Kotlin one-argument function that takes a loaded SizeGuideResponse, stores it on the wishlist
 * fragment, resets the fragment's selection and redraws the size guide.
 */
package app.wishlist.ui;

import com.galletra.mandp.domain.model.sizeGuide.SizeGuideResponse;
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SizeGuideLoadedAction extends Lambda implements Function1 {
    public final WishlistFragment wishlistFragment;

    public SizeGuideLoadedAction(WishlistFragment wishlistFragment) {
        super(1);
        this.wishlistFragment = wishlistFragment;
    }

    @Override
    public final Object invoke(Object value) {
        SizeGuideResponse response = (SizeGuideResponse) value;
        WishlistFragment fragment = this.wishlistFragment;
        // The three setters run before loadSizeGuideContent, so the load sees the new response
        // with category index 0 and selected size index -1, not values left over from an earlier
        // guide.
        fragment.setSizeGuideResponse(response);
        fragment.setCategoryIndex(0);
        fragment.setSelectedSizeIndex(-1);
        fragment.loadSizeGuideContent();
        return Unit.INSTANCE;
    }
}
