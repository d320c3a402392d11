/*
 * Forwards a compound button's new checked state, together with its ProductItem, to
 * BasketItemActions.setSelected. The item's selection therefore follows the button for both
 * checking and unchecking.
 */
package app.bag;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import com.galletra.mandp.domain.model.basket.ProductItem;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BasketItemActions listener;
    public final ProductItem item;

    public ProductCheckedListener(BasketItemActions basketItemActions, ProductItem item) {
        this.listener = basketItemActions;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ProductItem item = this.item;
        // A null item throws NullPointerException before the listener is consulted, while a null
        // listener silently ignores the change.
        Intrinsics.checkNotNullParameter(item, "$item");
        BasketItemActions basketItemActions = this.listener;
        if (basketItemActions != null) {
            basketItemActions.setSelected(item, z);
        }
    }
}
