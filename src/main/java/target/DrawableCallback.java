/*
 * Callbacks for an image load's start, success and failure, each receiving a drawable.
 */
package target;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onLoadFailed(Drawable drawable);

    void onLoadSuccess(Drawable drawable);

    void onPrepareLoad(Drawable drawable);
}
