/*
 * An image view target with an added clear operation.
 */
package target;

import android.view.View;

public interface ImageTarget<T extends View> extends ImageViewTarget2<T> {
    void clear();
}
