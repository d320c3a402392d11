/*
 * Zero-argument callback tied to one basket ProductItem. Each invocation hands the item to
 * BasketItemActions.trackItemView and returns Unit. With a null BasketItemActions, invoking it
 * does nothing but return Unit, so it can be called any number of times safely on the caller's
 * side.
 */
package app.bag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.galletra.mandp.domain.model.basket.ProductItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductCallbackFunction extends Lambda implements Function0 {
    public final BasketItemActions callback;
    public final ProductItem item;

    public ProductCallbackFunction(BasketItemActions basketItemActions, ProductItem item) {
        super(0);
        this.callback = basketItemActions;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        BasketItemActions basketItemActions = this.callback;
        if (basketItemActions != null) {
            basketItemActions.trackItemView(this.item);
        }
        return Unit.INSTANCE;
    }
}
