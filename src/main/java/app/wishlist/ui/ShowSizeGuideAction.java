package app.wishlist.ui;

import com.galletra.mandp.domain.model.sizeGuide.SizeGuideResponse;
import com.galletra.mandp.presentation.view.home.wishlist.WishlistFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowSizeGuideAction extends Lambda<Unit> implements Function0<Unit> {
    public final boolean isSizeGuide;
    public final WishlistFragment fragment;

    public ShowSizeGuideAction(WishlistFragment fragment) {
        super(0);
        this.isSizeGuide = true;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // Shows the guide only when isSizeGuide is true and the fragment holds a response. With a
        // null response nothing happens.
        if (this.isSizeGuide) {
            SizeGuideResponse sizeGuideResponse = this.fragment.getSizeGuideResponse();
            if (sizeGuideResponse != null) {
                this.fragment.showSizeGuide(sizeGuideResponse);
            }
        }
        return Unit.INSTANCE;
    }
}
