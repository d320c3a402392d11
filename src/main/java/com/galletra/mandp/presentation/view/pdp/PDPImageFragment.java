/*
 * Shows one image: onCreateView inflates item_pdp_images, then onViewCreated starts CacheClearTask
 * on a new thread and has Glide load imageUrl into the ivImage view.
 */
package com.galletra.mandp.presentation.view.pdp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.galletra.mandp.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.pdp.ui.CacheClearTask;

import kotlin.jvm.internal.Intrinsics;

public final class PDPImageFragment extends Fragment {
    public final String imageUrl = "";
    public final static int defaultIndex = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The thread is started and not joined, so it runs alongside the image load below.
        new Thread(new CacheClearTask(this, 0)).start();
        Context context = getContext();
        if (context != null) {
            // Skipped when getContext returns null; no animation, no disk cache, and the image is
            // scaled to fit the view.
            RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(context).load(imageUrl).dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter();
            request.into((ImageView) view.findViewById(R.id.ivImage));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.item_pdp_images, container, false);
    }
}
