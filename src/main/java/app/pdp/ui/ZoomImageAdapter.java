/*
 * Shows one full-size zoomable image per URL, loading each through Glide into a TouchImageView and
 * resetting its zoom on every bind. Each view gets a ZoomTouchListener tied to the RecyclerView
 * parent, which decides per touch event whether the parent may intercept the gesture.
 */
package app.pdp.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import com.galletra.mandp.utils.TouchImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that shows zoomable product images loaded from their URLs.
 */
public final class ZoomImageAdapter extends RecyclerView.Adapter {
    public final List<String> urls;

    /**
     * Kept by reference; its size is the item count and adapter positions index it directly.
     */
    public ZoomImageAdapter(ArrayList arrayList) {
        this.urls = arrayList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        TouchImageView imageView = new TouchImageView(viewGroup.getContext());
        // -1 is MATCH_PARENT for both width and height, so each image fills the parent.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        imageView.setOnTouchListener(new ZoomTouchListener(imageView, viewGroup));
        return new ZoomImageViewHolder(imageView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ZoomImageViewHolder holder = (ZoomImageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(holder.itemView.getContext()).load(this.urls.get(position));
        // centerInside scales the whole image to fit without cropping, and the placeholder shows
        // until loading finishes. DiskCacheStrategy.ALL caches both the source and the transformed
        // result.
        RequestBuilder builder = request.centerInside().placeholder(R.drawable.placeholder_image).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        TouchImageView imageView = holder.imageView;
        builder.into(imageView);
        // Resetting to 1 on each bind keeps a recycled view from carrying over the zoom level of
        // its previous position.
        imageView.setZoom(1.0f);
    }

    @Override
    public final int getItemCount() {
        return this.urls.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    /**
     * Ids equal positions; RecyclerView uses them only when stable ids are enabled.
     */
    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    /**
     * Holds the zoomable image view of one item.
     */
    public static final class ZoomImageViewHolder extends RecyclerView.ViewHolder {
        public final TouchImageView imageView;

        public ZoomImageViewHolder(TouchImageView touchImageView) {
            super(touchImageView);
            this.imageView = touchImageView;
        }
    }
}
