/*
 * Immutable description of one image load, exposed through the getters ImageRequestBase declares:
 * source data, cache keys and policies, sizing, bitmap options, transformations, placeholders and
 * a listener. The constructor fills context, data, alias keys, transformations, bitmap config,
 * lifecycle, parameters and transition factory from its arguments. Every other field is set from a
 * local that starts as null or 0, and colorSpace is set to null directly. getPlaceholder is the
 * one getter that computes its result instead of returning a field.
 */
package app.imagerequest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;

import app.net.body.Lifecycle;
import app.ui.binding.ViewHolderFactory;
import einstein.EinsteinMapper;
import hh.a0;
import image.core.MemoryCacheKey;
import image.key.Keyer;
import image.size.Precision;
import image.size.Scale;
import image.size.SizeResolver;
import image.transform.Transformation;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import target.DrawableCallback;

import java.util.List;

public final class ImageRequest extends ImageRequestBase {
    public final androidx.lifecycle.i_2 lifecycleOwner;

    @Override
    public final Object getData() {
        return data;
    }

    /**
     * Returned as-is by getData; the constructor does not check it for null.
     */
    public final Object data;
    /**
     * Always null after construction, since it is assigned from a local that is never changed.
     */
    public final String diskCacheKey;
    /**
     * The constructor parameter is typed EmptyList, so this list is always empty.
     */
    public final List<String> aliasKeys;
    public final ImageRequest.Listener listener;
    public final a0 dispatcher;
    public final Lifecycle lifecycle;
    public final SizeResolver sizeResolver;
    public final Scale scale;
    public final Precision precision;
    public final Bitmap.Config bitmapConfig;

    public final Boolean allowConversionToBitmap;
    public final Boolean allowRgb565;

    public final ColorSpace colorSpace;
    public final ViewHolderFactory decoder;

    /**
     * The three cache policies are all null after construction, so code reading them has to handle
     * null rather than assume a default.
     */
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;

    public final Parameters parameters;
    public final Pair<Class<?>, Keyer<?>> components;

    public final MemoryCacheKey memoryCacheKey;

    /**
     * Each resource id pairs with the drawable field after it; all three ids are 0 and all three
     * drawables null as constructed.
     */
    public final int placeholderResId;
    public final Drawable placeholder;

    public final int errorResId;
    public final Drawable error;

    public final int fallbackResId;
    public final Drawable fallback;

    public final DrawableCallback transitionFactory;
    /**
     * Like aliasKeys, always the empty list the constructor's parameter type requires.
     */
    public final List<Transformation> transformations;
    public final Context context;

    public ImageRequest(
            Context context,
            Object data,
            EmptyList aliasKeys,
            EmptyList transformations,
            Bitmap.Config bitmapConfig,
            Lifecycle lifecycle,
            Parameters parameters,
            DrawableCallback transitionFactory
    ) {

        // These four arguments are checked for null, so a null among them throws before any field
        // is set; data, bitmapConfig, lifecycle and transitionFactory are accepted as null.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(aliasKeys, "aliasKeys");
        Intrinsics.checkParameterIsNotNull(transformations, "transformations");
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");

        // None of these locals has a constructor parameter behind it, so each field assigned from
        // them below receives null or 0.
        ViewHolderFactory decoder = null;
        androidx.lifecycle.i_2  lifecycleOwner = null;
        Drawable  placeholder = null;
        Drawable error = null;
        Drawable fallback = null;
        int placeholderResId = 0;
        int errorResId = 0;
        int fallbackResId = 0;
        Pair<Class<?>, Keyer<?>> components = null;
        a0 dispatcher = null;
        MemoryCacheKey memoryCacheKey = null;
        String diskCacheKey = null;
        ImageRequest.Listener listener = null;
        CachePolicy memoryCachePolicy = null;
        CachePolicy diskCachePolicy = null;
        CachePolicy networkCachePolicy = null;
        Scale s = null;
        SizeResolver sizeResolver = null;
        Precision precision = null;
        Boolean allowConversionToBitmap = null;
        Boolean allowRgb565 = null;

        this.context = context;
        this.data = data;
        this.diskCacheKey = diskCacheKey;
        this.aliasKeys = aliasKeys;
        this.listener = listener;
        this.dispatcher = dispatcher;
        this.transformations = transformations;
        this.bitmapConfig = bitmapConfig;
        this.colorSpace = null;
        this.sizeResolver = sizeResolver;
        this.scale = s;
        this.precision = precision;
        this.components = components;
        this.memoryCacheKey = memoryCacheKey;
        this.allowConversionToBitmap = allowConversionToBitmap;
        this.allowRgb565 = allowRgb565;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.lifecycle = lifecycle;
        this.parameters = parameters;
        this.transitionFactory = transitionFactory;
        this.decoder = decoder;
        this.lifecycleOwner = lifecycleOwner;
        this.placeholderResId = placeholderResId;
        this.placeholder = placeholder;
        this.errorResId = errorResId;
        this.error = error;
        this.fallbackResId = fallbackResId;
        this.fallback = fallback;


    }


    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final List<Transformation> getTransformations() {
        return transformations;
    }

    @Override
    public final ColorSpace getColorSpace() {
        return colorSpace;
    }

    @Override
    public final Listener getListener() {
        return listener;
    }

    @Override
    public final List<String> getAliasKeys() {
        return aliasKeys;
    }

    @Override
    public final Boolean getAllowConversionToBitmap() {
        return allowConversionToBitmap;
    }

    @Override
    public final Boolean getAllowRgb565() {
        return allowRgb565;
    }

    @Override
    public final Bitmap.Config getBitmapConfig() {
        return bitmapConfig;
    }

    @Override
    public final Drawable getError() {
        // Returned directly with no use of errorResId, unlike getPlaceholder; the id is exposed
        // separately through getErrorResId.
        return error;
    }

    @Override
    public final Drawable getFallback() {
        // Returned directly, like getError; fallbackResId is exposed on its own by
        // getFallbackResId.
        return fallback;
    }

    @Override
    public final Pair<Class<?>, Keyer<?>> getComponents() {
        return components;
    }

    @Override
    public final a0 getDispatcher() {
        return dispatcher;
    }

    @Override
    public final MemoryCacheKey getMemoryCacheKey() {
        return memoryCacheKey;
    }

    @Override
    public final CachePolicy getDiskCachePolicy() {
        return diskCachePolicy;
    }

    @Override
    public final int getErrorResId() {
        return errorResId;
    }


    @Override
    public final int getFallbackResId() {
        return fallbackResId;
    }
    @Override
    public final String getDiskCacheKey() {
        return diskCacheKey;
    }

    @Override
    public final CachePolicy getMemoryCachePolicy() {
        return memoryCachePolicy;
    }

    @Override
    public final CachePolicy getNetworkCachePolicy() {
        return networkCachePolicy;
    }


    @Override
    public final Parameters getParameters() {
        return parameters;
    }


    @Override
    public final Drawable getPlaceholder() {
        // The request itself, the placeholder drawable and placeholderResId are handed to
        // EinsteinMapper.resolveDrawable; as constructed these are null and 0.
        return EinsteinMapper.resolveDrawable(this, placeholder, placeholderResId);
    }

    @Override
    public final Precision getPrecision() {
        return precision;
    }

    @Override
    public final Scale getScale() {
        return scale;
    }

    @Override
    public final SizeResolver getSizeResolver() {
        return sizeResolver;
    }

    @Override
    public final ViewHolderFactory getDecoder() {
        return decoder;
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Returns the lifecycle passed in, which can be null because the constructor does not
        // check it.
        return lifecycle;
    }

    @Override
    public final DrawableCallback getTransitionFactory() {
        return transitionFactory;
    }


}
