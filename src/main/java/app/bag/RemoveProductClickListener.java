/*
 * Click handler that deletes one bag row outright. It reports the item at the captured position to
 * the adapter's listener as a permanent removal with false, removes it from the adapter's list and
 * redraws the list.
 */
package app.bag;

import android.view.View;

import com.galletra.mandp.domain.model.basket.BasketApiCallBack;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveProductClickListener implements View.OnClickListener {
    public final /* synthetic */ BagAdapter this$0;
    public final /* synthetic */ int $position;

    public RemoveProductClickListener(BagAdapter bagAdapter, int i) {
        this.this$0 = bagAdapter;
        this.$position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BagAdapter this$0 = this.this$0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int i = this.$position;
        BasketItemActions basketItemActions = this$0.listener;
        // The item is read before the local removal, so the listener gets this row's product and
        // not the one that shifts into its place.
        basketItemActions.removeProduct(this$0.items.get(i), BasketApiCallBack.REMOVE_PRODUCT_PERMANENTLY, false);
        this$0.items.remove(i);
        this$0.notifyDataSetChanged();
    }
}
