/*
 * Handles two row buttons of the bag list, picked by classId: 0 deletes the product at the
 * captured position, and any other value moves it to the wishlist first. Both paths report the
 * removal to the adapter's BasketItemActions listener, drop the item from the adapter's list and
 * redraw the whole list. The wishlist path needs a registered user; a guest gets a login prompt
 * instead and the list is left unchanged.
 */
package app.bag;

import android.view.View;

import com.galletra.mandp.domain.model.basket.BasketApiCallBack;
import com.galletra.mandp.domain.model.basket.ProductItem;

import app.di.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class BasketItemRemoveListener implements View.OnClickListener {
    public final /* synthetic */ BagAdapter this$0;
    public final /* synthetic */ int $position;
    /**
     * Picks the branch in onClick: 0 means plain removal, and any other value means a wishlist
     * move.
     */
    public final /* synthetic */ int classId;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                BagAdapter this$0 = this.this$0;
                int i = this.$position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ProductItem productItem = this$0.items.get(i);
                BasketItemActions basketItemActions = this$0.listener;
                basketItemActions.removeProduct(productItem, BasketApiCallBack.REMOVE_PRODUCT_PERMANENTLY, false);
                this$0.items.remove(i);
                this$0.notifyDataSetChanged();
                return;
            default:
                BagAdapter this$02 = this.this$0;
                int i2 = this.$position;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (AppPreferences.isRegisteredUser()) {
                    BasketItemActions basketItemActions2 = this$02.listener;
                    basketItemActions2.moveToWishlist(this$02.items.get(i2));
                    // The item is read again at the same index, since the list has not been
                    // changed yet; this passes true where the plain removal passes false.
                    basketItemActions2.removeProduct(this$02.items.get(i2), BasketApiCallBack.REMOVE_PRODUCT_PERMANENTLY, true);
                    this$02.items.remove(i2);
                    this$02.notifyDataSetChanged();
                } else {
                    // The guest path changes no data and only asks the listener to show the login
                    // prompt.
                    this$02.listener.showLoginPrompt();
                }
                return;
        }
    }

    public BasketItemRemoveListener(BagAdapter bagAdapter, int i, int i2) {
        this.classId = i2;
        this.this$0 = bagAdapter;
        this.$position = i;
    }
}
