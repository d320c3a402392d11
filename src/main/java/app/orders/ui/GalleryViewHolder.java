/*
 * Holds one gallery image row that PurchasedItemGalleryAdapter creates and binds.
 */
package app.orders.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    public GalleryViewHolder(View view) {
        super(view);
    }
}
