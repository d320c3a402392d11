/*
 * Abstract read-only contract for an image request: each getter exposes one setting, and
 * ImageRequest implements all of them. The nested Listener receives the request at start, on
 * cancel, on success together with the DataSource, and on error together with the Throwable.
 * Nothing here fixes when or in what order those calls happen.
 */
package app.imagerequest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;

import app.net.body.Lifecycle;
import app.ui.binding.ViewHolderFactory;
import hh.a0;
import image.core.DataSource;
import image.core.MemoryCacheKey;
import image.key.Keyer;
import image.size.Precision;
import image.size.Scale;
import image.size.SizeResolver;
import image.transform.Transformation;
import kotlin.Pair;
import target.DrawableCallback;

import java.util.List;

public abstract class ImageRequestBase {


    public abstract List<Transformation> getTransformations();

    public abstract ViewHolderFactory getDecoder();

    public abstract List<String> getAliasKeys();

    public abstract Boolean getAllowConversionToBitmap();

    public abstract Boolean getAllowRgb565();

    public abstract Bitmap.Config getBitmapConfig();

    public abstract ColorSpace getColorSpace();

    public abstract Context getContext();

    /**
     * The type is Object, so any kind of source can be held; ImageRequest returns whatever it was
     * given, including null.
     */
    public abstract Object getData();

    public abstract MemoryCacheKey getMemoryCacheKey();

    public abstract CachePolicy getDiskCachePolicy();

    public abstract a0 getDispatcher();

    public abstract Drawable getError();

    public abstract int getErrorResId();

    public abstract Drawable getFallback();

    public abstract int getFallbackResId();

    public abstract Pair<Class<?>, Keyer<?>> getComponents();

    public abstract Lifecycle getLifecycle();

    public abstract String getDiskCacheKey();

    public abstract Listener getListener();

    /**
     * Memory, disk and network caching each have their own policy getter; ImageRequest returns
     * null for all three.
     */
    public abstract CachePolicy getMemoryCachePolicy();

    public abstract CachePolicy getNetworkCachePolicy();

    public abstract Parameters getParameters();

    /**
     * In ImageRequest this is resolved from a drawable plus a resource id, whereas getError and
     * getFallback return their drawables directly and leave the ids to getErrorResId and
     * getFallbackResId.
     */
    public abstract Drawable getPlaceholder();

    public abstract Precision getPrecision();

    public abstract Scale getScale();

    public abstract SizeResolver getSizeResolver();

    public abstract DrawableCallback getTransitionFactory();

    public interface Listener {

        void onStart(ImageRequestBase request);

        void onError(ImageRequestBase request, Throwable throwable);

        void onCancel(ImageRequestBase request);

        /**
         * Success carries the DataSource the image came from; onError carries the Throwable
         * instead.
         */
        void onSuccess(ImageRequestBase request, DataSource source);

    }
}
