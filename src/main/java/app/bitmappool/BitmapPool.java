/*
 * Declares a pool that hands out bitmaps by width, height and config, takes them back and can be
 * trimmed.
 */
package app.bitmappool;

import android.graphics.Bitmap;

public interface BitmapPool {
    void clearMemory();

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int level);
}
