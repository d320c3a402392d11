/*
 * Shows each Item's image in a slider row, loading it with Glide into the ivImage view of the
 * inflated layout. Each bind attaches a new click listener built from the bound position and this
 * adapter. The item list and the click callback are fixed when the adapter is constructed.
 */
package app.basket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.data.model.home.Item;
import com.bumptech.glide.Glide;
import app.bag.HomeWidgetClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImageSliderAdapter extends RecyclerView.Adapter<ImageSliderAdapter.ImageViewHolder> {
    public final List<Item> items;
    /**
     * Callback that receives a tapped Item. It is supplied as an ItemLinkDispatcherTwo, which
     * routes the item by its link type.
     */
    public final Function1<Item, Unit> onItemClick;

    public ImageSliderAdapter(final List<Item> items, final ItemLinkDispatcherTwo onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final ImageViewHolder imageViewHolder, final int n) {
        Intrinsics.checkNotNullParameter(imageViewHolder, "holder");
        // Setting a listener on every bind replaces the one left on a recycled view, so the
        // captured index always matches the row now shown.
        imageViewHolder.itemView.setOnClickListener(new HomeWidgetClickListener(n, 2, this));
        // The image view is looked up again on each bind because the holder keeps no reference to
        // it.
        Glide.with(imageViewHolder.itemView.getContext()).load(this.items.get(n).getImage())
                .into((ImageView)imageViewHolder.itemView.findViewById(R.id.ivImage));
    }

    @Override
    public final ImageViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_slider_navigation, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new ImageViewHolder(inflate);
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageViewHolder(final View view) {
            super(view);
            final View viewById = view.findViewById(R.id.ivImage);
            Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
            final ImageView image = (ImageView)viewById;
        }
    }
}
