package app.databinding;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import bitmap.BitmapResource;
import app.gif.GifDrawable;
import options.Options;
import app.bitmappool.BitmapPool;
import resource.Resource;
import transform.Transformation;

/**
 * Fields are typed Object and cast at each use. A wrong type fails with ClassCastException only
 * when transform runs.
 */
public final class WrappedDrawableTransformation implements Transformation {
  public final Object bitmapPool;
  public final Object bitmapTransformation;
  public final Object fallbackTransformation;

  public WrappedDrawableTransformation(Object bitmapPool, Object bitmapTransformation,
      Object fallbackTransformation) {
    this.bitmapPool = bitmapPool;
    this.bitmapTransformation = bitmapTransformation;
    this.fallbackTransformation = fallbackTransformation;
  }

  // Bitmap drawables are rewrapped with the pool; other unsupported drawables yield null.
  @Override
  public final Resource transform(Resource resource, Options options) {
    final Drawable drawable = (Drawable) resource.get();
    // The bitmap path wraps the drawable's bitmap in a new BitmapResource with the pool. The GIF
    // path passes the original resource unchanged.
    if (drawable instanceof BitmapDrawable) {
      return ((Transformation) bitmapTransformation).transform(BitmapResource.obtain(
          ((BitmapDrawable) drawable).getBitmap(),
          (BitmapPool) bitmapPool), options);
    } else if (drawable instanceof GifDrawable) {
      return ((Transformation) fallbackTransformation).transform(resource, options);
    } else {
      return null;
    }
  }
}
