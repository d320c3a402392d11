/*
 * Forwards a product tapped in a nested list to the product click listener of the owning
 * RecyclerListViewHolder and returns Unit; a null argument fails the parameter check before
 * anything is forwarded.
 */
package app.basket;

import com.galletra.mandp.domain.model.home.DataX;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductSelectAction extends Lambda implements Function1 {
    public final HomeWidgetAdapter.RecyclerListViewHolder holder;

    public ProductSelectAction(final HomeWidgetAdapter.RecyclerListViewHolder recyclerListViewHolder) {
        super(1);
        this.holder = recyclerListViewHolder;
    }

    @Override
    public final Object invoke(final Object o) {
        final DataX dataX = (DataX)o;
        Intrinsics.checkNotNullParameter(dataX, "it");
        this.holder.itemProductClickListener.invoke(dataX);
        return Unit.INSTANCE;
    }
}
