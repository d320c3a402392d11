/*
 * Handles a row click for one of three owners, picked by classId. With 0 it moves the bag product
 * at the captured position to the wishlist, removes it from the basket and the list, and redraws.
 * With 1 it passes the home list widget to the row's click callback. Otherwise it marks a gift
 * card image as selected.
 */
package app.bag;

import android.view.View;

import com.galletra.mandp.domain.model.basket.BasketApiCallBack;
import com.galletra.mandp.domain.model.basket.ProductItem;

import app.basket.HomeWidgetAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.fragment.actions.GiftCardImagesAdapter;

public final class SelectableClickListener implements View.OnClickListener {
    public final /* synthetic */ int $position;
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object this$0;

    /**
     * The owner must match classId: a BagAdapter for 0, a RecyclerListViewHolder for 1 and a
     * GiftCardImagesAdapter otherwise, or the cast fails.
     */
    public SelectableClickListener(int i, int i2, Object obj) {
        this.classId = i2;
        this.this$0 = obj;
        this.$position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                BagAdapter this$0 = (BagAdapter) this.this$0;
                int i = this.$position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ProductItem productItem = this$0.items.get(i);
                BasketItemActions basketItemActions = this$0.listener;
                basketItemActions.moveToWishlist(productItem);
                // Removal passes true here, where the plain delete passes false.
                basketItemActions.removeProduct(this$0.items.get(i), BasketApiCallBack.REMOVE_PRODUCT_PERMANENTLY, true);
                this$0.items.remove(i);
                this$0.notifyDataSetChanged();
                return;
            case 1:
                HomeWidgetAdapter.RecyclerListViewHolder this$02 = (HomeWidgetAdapter.RecyclerListViewHolder) this.this$0;
                int i2 = this.$position;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ((Function1) this$02.itemClickListener).invoke(this$02.widgets.get(i2));
                return;
            default:
                GiftCardImagesAdapter this$03 = (GiftCardImagesAdapter) this.this$0;
                int i3 = this.$position;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Keeps the old selection so both rows are redrawn; -1 means nothing was selected,
                // so only the new row refreshes. Example: moving from 2 to 5 redraws rows 2 and 5,
                // and clicking 5 again redraws row 5 twice.
                int i4 = this$03.selectedPosition;
                this$03.selectedPosition = i3;
                if (i4 > -1) {
                    this$03.notifyItemChanged(i4);
                }
                this$03.notifyItemChanged(this$03.selectedPosition);
                return;
        }
    }
}
