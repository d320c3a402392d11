/*
 * RecyclerView adapter that shows each purchased item's product image. The public items list
 * drives both the row count and binding; each row inflates adapter_item_gallery, and Glide loads
 * the item's image URL into its iv_order view, showing a placeholder until the image arrives.
 */
package app.orders.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.orderDetails.PurchasedItem;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasedItemGalleryAdapter extends RecyclerView.Adapter {
    /**
     * Starts as Kotlin's empty list, so the adapter shows zero rows until a caller assigns a list;
     * assigning it does not notify the adapter by itself.
     */
    public List<PurchasedItem> items = (List) EmptyList.INSTANCE;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_gallery, parent, false);
        return new GalleryViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns a GalleryViewHolder.
        GalleryViewHolder holder = (GalleryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        PurchasedItem product = this.items.get(i);
        Intrinsics.checkNotNullParameter(product, "product");
        View view = holder.itemView;
        // Fit-centred, as Glide's fitCenter option sets it.
        com.bumptech.glide.Glide.with(view.getContext()).load(product.getC_productImageUrl())
                .fitCenter().placeholder(R.drawable.placeholder_image).into((ImageView) view.findViewById(R.id.iv_order));
    }
}
