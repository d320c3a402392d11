/*
 * Load callbacks tied to a target that exposes its ImageView.
 */
package target;

import android.view.View;
import android.widget.ImageView;

public interface ImageViewTarget2<T extends View> extends DrawableCallback {
    ImageView getImageView();
}
