/*
 * Deferred action that asks a basket callbacks object to remove one captured product item when
 * invoked.
 */
package app.bag;

import com.galletra.mandp.domain.model.basket.ProductItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductRemovalAction extends Lambda implements Function0 {
    public final /* synthetic */ BasketItemActions $callbacks;
    public final /* synthetic */ ProductItem $item;

    public ProductRemovalAction(BasketItemActions basketItemActions, ProductItem productItem) {
        // Arity 0 matches Function0; both values are captured now and used only when the action is
        // invoked.
        super(0);
        this.$callbacks = basketItemActions;
        this.$item = productItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BasketItemActions basketItemActions = this.$callbacks;
        // With no callbacks set, invoking is a no-op that still returns Unit.
        if (basketItemActions != null) {
            basketItemActions.removeItem(this.$item);
        }
        return Unit.INSTANCE;
    }
}
