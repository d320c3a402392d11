/*
 * Holds one shipment row and sets up its nested, horizontally scrolling item gallery once, when
 * the holder is created. On each bind, ShipmentAdapter only swaps the gallery's items, reusing the
 * same layout manager, adapter and touch listener.
 */
package app.orders.ui;

import com.galletra.mandp.R;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

public final class ShipmentViewHolder extends RecyclerView.ViewHolder {

    public final PurchasedItemGalleryAdapter itemsAdapter;

    public ShipmentViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.rv_items);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        // Horizontal with reverseLayout false, so item 0 sits at the start edge.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false);
        PurchasedItemGalleryAdapter purchasedItemGalleryAdapter = new PurchasedItemGalleryAdapter();
        recyclerView.setLayoutManager(linearLayoutManager);
        this.itemsAdapter = purchasedItemGalleryAdapter;
        recyclerView.setAdapter(purchasedItemGalleryAdapter);
        // Stops a vertically scrolling parent from taking over horizontal swipes in the gallery.
        final ScrollInterceptListener scrollInterceptListener = new ScrollInterceptListener();
        recyclerView.addOnItemTouchListener(scrollInterceptListener);
    }
}
