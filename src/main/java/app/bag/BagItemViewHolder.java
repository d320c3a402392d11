/*
 * Holds the view of one bag row, typed to ProductItem, adding nothing to its base holder.
 */
package app.bag;

import android.view.View;

import com.galletra.mandp.domain.model.basket.ProductItem;

public final class BagItemViewHolder extends BasketItemViewHolder<ProductItem> {
    public BagItemViewHolder(View view) {
        super(view);
    }
}
