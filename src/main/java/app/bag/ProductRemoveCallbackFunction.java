package app.bag;

import com.galletra.mandp.domain.model.basket.ProductItem;

public final class ProductRemoveCallbackFunction extends yg.Lambda implements xg.Function0 {
    public final BasketItemActions callback;
    public final ProductItem item;

    public ProductRemoveCallbackFunction(BasketItemActions basketItemActions, ProductItem item) {
        super(0);
        this.callback = basketItemActions;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        BasketItemActions basketItemActions = this.callback;
        if (basketItemActions != null) {
            basketItemActions.openItem(this.item);
        }
        return lg.Unit.INSTANCE;
    }
}
