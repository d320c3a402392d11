/*
 * Keeps the two pools it is given as a FrameDecoder.ResourceDecodeListener and defines no
 * behaviour of its own. Both fields are set once in the constructor.
 */
package app.gif;

import decoder.FrameDecoder;

import app.bitmappool.BitmapPool;
import app.bitmappool.ObjectPool;

public final class GifResourceKeys implements FrameDecoder.ResourceDecodeListener {
    public final BitmapPool arrayPool;
    public final ObjectPool bitmapPool;

    public GifResourceKeys(BitmapPool arrayPool, ObjectPool bitmapPool) {
        this.arrayPool = arrayPool;
        this.bitmapPool = bitmapPool;
    }
}
