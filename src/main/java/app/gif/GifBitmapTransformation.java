package app.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.b_2;
import com.bumptech.glide.g_2;

import transform.ResourceTransformation;

import engine.Resource;

import app.bitmappool.BitmapPool;

import java.security.MessageDigest;

import checks.ViewBindings;

import bitmap.BitmapResource;

/**
 * Applies a bitmap transformation to a GIF by transforming its first frame. The same
 * transformation is stored for the frame loader to use.
 */
public final class GifBitmapTransformation implements ResourceTransformation<GifDrawable> {
    public final ResourceTransformation<Bitmap> bitmapTransformation;

    public GifBitmapTransformation(ResourceTransformation<Bitmap> bitmapTransformation) {
        // Rejects a null transformation at construction, because equals, hashCode and the cache
        // key all depend on it.
        ViewBindings.checkNotNull(bitmapTransformation);
        this.bitmapTransformation = bitmapTransformation;
    }

    @Override
    public final Resource<GifDrawable> transform(
            g_2 context,
            Resource<GifDrawable> resource,
            int outWidth,
            int outHeight) {
        GifDrawable drawable = resource.get();
        BitmapPool bitmapPool = b_2.b(context).e;
        Bitmap firstFrame = drawable.state.frameLoader.firstFrame;
        BitmapResource firstBitmap = new BitmapResource(firstFrame, bitmapPool);
        Resource<Bitmap> transformed = bitmapTransformation.transform(context, firstBitmap, outWidth, outHeight);
        // The wrapper is recycled only when the transformation returned a different resource. If
        // the same one came back, it is still in use.
        if (!firstBitmap.equals(transformed)) {
            firstBitmap.recycle();
        }
        Bitmap bitmap = transformed.get();
        drawable.state.frameLoader.setFrameTransformation(bitmapTransformation, bitmap);
        // The GIF resource itself is returned, changed in place through its frame loader.
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

    /**
     * Equality and hash delegate to the wrapped transformation, matching updateDiskCacheKey, so
     * equal wrappers give the same cache key.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof GifBitmapTransformation) {
            GifBitmapTransformation transformation = (GifBitmapTransformation) other;
            return bitmapTransformation.equals(transformation.bitmapTransformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return bitmapTransformation.hashCode();
    }
}
