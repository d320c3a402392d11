package app.bitmappool;

import android.graphics.Bitmap;

/**
 * A pool that keeps nothing: bitmaps are always newly created and returned ones are recycled.
 */
public class SimpleBitmapPool implements BitmapPool {
    @Override
    public final void clearMemory() {
    }

    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        // Nothing is cached, so get and getDirty both allocate, and clearMemory and trimMemory
        // have nothing to release.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // Recycling frees the pixels at once, so a bitmap must not be used after it is put here.
        bitmap.recycle();
    }

    @Override
    public final void trimMemory(int level) {
    }
}
