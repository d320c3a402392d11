/*
 * Adapts a Glide Transformation<Bitmap> so it can be applied to an animated GifDrawable. transform
 * runs the wrapped transformation on the first frame and registers it on the drawable for later
 * frames, then returns the original resource. Equality, hash code and the disk cache key all
 * delegate to the wrapped transformation. So two instances that wrap equal transformations are
 * treated as the same by Glide's caches.
 */
package app.gif;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class GifBitmapTransformation implements Transformation<GifDrawable> {
    public final Transformation<Bitmap> bitmapTransformation;

    public GifBitmapTransformation(Transformation<Bitmap> bitmapTransformation) {
        // A null transformation fails here with a NullPointerException, before any method can
        // dereference it.
        Preconditions.checkNotNull(bitmapTransformation);
        this.bitmapTransformation = bitmapTransformation;
    }

    @Override
    public final Resource<GifDrawable> transform(
            Context context,
            Resource<GifDrawable> resource,
            int outWidth,
            int outHeight) {
        GifDrawable drawable = resource.get();
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap firstFrame = drawable.getFirstFrame();
        // The first frame is wrapped in a pool-backed resource only so it can go through the
        // Bitmap transformation API.
        BitmapResource firstBitmap = new BitmapResource(firstFrame, bitmapPool);
        Resource<Bitmap> transformed = bitmapTransformation.transform(context, firstBitmap, outWidth, outHeight);
        // A transformation may return its input unchanged. The temporary wrapper is recycled only
        // when a different resource came back, so a pass-through result is still usable on the
        // next line.
        if (!firstBitmap.equals(transformed)) {
            firstBitmap.recycle();
        }
        Bitmap bitmap = transformed.get();
        // The drawable receives both the transformation and the transformed first frame, so later
        // frames are transformed the same way. The incoming resource is returned as is.
        drawable.setFrameTransformation(bitmapTransformation, bitmap);
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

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
