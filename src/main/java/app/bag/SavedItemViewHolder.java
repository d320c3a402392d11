/*
 * Holds the view of one saved-item row, typed to ProductItem, adding nothing to its base holder.
 */
package app.bag;

import android.view.View;

import com.galletra.mandp.domain.model.basket.ProductItem;

public final class SavedItemViewHolder extends BasketItemViewHolder<ProductItem> {
    public SavedItemViewHolder(View view) {
        super(view);
    }
}
