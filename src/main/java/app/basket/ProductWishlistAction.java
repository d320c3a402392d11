/*
 * Passes a product whose wishlist control was tapped in a nested list to the owning
 * RecyclerListViewHolder's wishlist listener and returns Unit; a null model fails the parameter
 * check before it is passed on.
 */
package app.basket;

import com.galletra.mandp.domain.model.home.DataX;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductWishlistAction extends Lambda implements Function1 {
    public final HomeWidgetAdapter.RecyclerListViewHolder holder;

    public ProductWishlistAction(final HomeWidgetAdapter.RecyclerListViewHolder recyclerListViewHolder) {
        super(1);
        this.holder = recyclerListViewHolder;
    }

    @Override
    public final Object invoke(final Object o) {
        final DataX dataX = (DataX)o;
        Intrinsics.checkNotNullParameter(dataX, "model");
        this.holder.itemWishListClickListener.invoke(dataX);
        return Unit.INSTANCE;
    }
}
