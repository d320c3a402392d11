package app.pdp.ui;

import android.view.View;

import com.galletra.mandp.domain.model.home.DataX;

import kotlin.jvm.internal.Intrinsics;

/**
 * Heart tap on a product card of ProductCardAdapter: hands the product to the adapter's favourite
 * callback, then flips the card's local favourite flag and redraws that row.
 */
public final class FavouriteClickListener implements View.OnClickListener {
    public final DataX product;
    public final ProductCardAdapter adapter;
    public final int position;

    public FavouriteClickListener(DataX product, ProductCardAdapter adapter, int position) {
        this.product = product;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.favouriteClickListener.invoke(product);
        product.setFavorite(!Intrinsics.areEqual(product.isFavorite(), Boolean.TRUE));
        adapter.notifyItemChanged(position);
    }
}
