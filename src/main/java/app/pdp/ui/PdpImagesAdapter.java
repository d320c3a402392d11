/*
 * RecyclerView adapter for the product page's media strip. Each row shows the item's URL through
 * Glide in an ImageView. When the URL contains youtube.com, the row also shows a WebView that
 * loads the YouTube embed page for the id taken after "v=". Rows for other URLs hide the WebView
 * and get a HomeWidgetClickListener built with the position, 4 and this adapter.
 */
package app.pdp.ui;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.bag.HomeWidgetClickListener;

import com.galletra.mandp.R;
import com.galletra.mandp.domain.model.pdp.CImage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PdpImagesAdapter extends RecyclerView.Adapter {
    public final List<CImage> images;
    /**
     * Not called within this class; the adapter itself is handed to HomeWidgetClickListener.
     */
    public final Function1<? super Integer, Unit> onImageClick;

    public PdpImagesAdapter(ArrayList arrayList, Function1<? super Integer, Unit> imageClickLambda) {
        this.images = arrayList;
        this.onImageClick = imageClickLambda;
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pdp_images, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new ImageViewHolder(view);
    }


    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final WebView videoView;

        public ImageViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.ivImage);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.thumbnail = (ImageView) findViewById;

            View webViewById = view.findViewById(R.id.webView);
            Intrinsics.checkNotNullExpressionValue(webViewById, "findViewById(...)");
            this.videoView = (WebView) webViewById;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(imageViewHolder, "holder");
        RequestManager requestManager = Glide.with(imageViewHolder.itemView.getContext());
        List<CImage> list = this.images;
        // The thumbnail is loaded for every row, video rows included, with a grey placeholder and
        // no disk caching of the result.
        requestManager.load(list.get(i).getUrl()).dontAnimate().placeholder(R.color.grey_90).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).fitCenter().into(imageViewHolder.thumbnail);
        String url = list.get(i).getUrl();
        boolean missingVideoId = true;
        // A null URL takes the image path, and the match is case-sensitive, so a URL spelled
        // "YouTube.com" is also treated as an image.
        if (!(url != null && StringsKt.contains(url, "youtube.com", false))) {
            imageViewHolder.itemView.setOnClickListener(new HomeWidgetClickListener(i, 4, this));
            // The WebView is hidden here because a recycled holder may still show it from an
            // earlier video row.
            imageViewHolder.videoView.setVisibility(View.GONE);
            return;
        }

        imageViewHolder.videoView.setVisibility(View.VISIBLE);
        String url2 = list.get(i).getUrl();
        List parts = url2 != null ? StringsKt.split(url2, new String[]{"v="}, false, 0) : null;
        String videoId = parts != null && parts.size() > 1 ? (String) parts.get(1) : null;
        if (videoId != null && videoId.length() != 0) {
            missingVideoId = false;
        }

        // With no id the WebView stays visible but nothing is loaded into it.
        if (!missingVideoId) {

            imageViewHolder.videoView.setWebViewClient(new NoRedirectWebViewClient());
            WebSettings settings = imageViewHolder.videoView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
            // JavaScript is turned on for the embed page, and the overview and wide-viewport
            // settings scale the page to the WebView width.
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            imageViewHolder.videoView.loadUrl("https://www.youtube.com/embed/" + videoId);
        }
    }
}
