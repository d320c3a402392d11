/*
 * Callback given to ProductCardAdapter for the first product slot; it toggles the tapped product's
 * wish-list state through the fragment, using the item's id.
 */
package app.pdp.ui;

import com.galletra.mandp.domain.model.home.DataX;
import com.galletra.mandp.presentation.view.pdp.PDPFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowProductLambda extends Lambda implements Function1 {
    public final PDPFragment fragment;

    public ShowProductLambda(PDPFragment pDPFragment) {
        super(1);
        this.fragment = pDPFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DataX productId = (DataX) obj;
        // A null item throws here; a null id is skipped just below.
        Intrinsics.checkNotNullParameter(productId, "productId");
        String id = productId.getId();
        if (id != null) {
            this.fragment.toggleWishList(id);
        }
        return Unit.INSTANCE;
    }
}
