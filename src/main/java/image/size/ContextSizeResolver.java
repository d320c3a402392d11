/*
 * Resolves a target size to the whole display. a returns at once, without suspending, a PixelSize
 * built from the context's display metrics, and does not use the continuation.
 */
package image.size;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import coil.size.PixelSize;
import kotlin.coroutines.Continuation;

/**
 * A [SizeResolver] that computes the size from the current resources' display metrics.
 */
public final class ContextSizeResolver implements SizeResolver {

    public final Context context;

    public ContextSizeResolver(Context context) {
        this.context = context;
    }

    @Override
    public final Object a(Continuation continuation) {
        Resources resources = this.context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Example: a display of 1080 by 2340 pixels gives PixelSize(1080, 2340).
        PixelSize pixelSize = new PixelSize(displayMetrics.widthPixels, displayMetrics.heightPixels);
        return pixelSize;
    }

}
