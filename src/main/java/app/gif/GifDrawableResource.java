package app.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.l_2;

import resource.DrawableResource;

public final class GifDrawableResource extends DrawableResource<GifDrawable> {

    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    /**
     * Returns the decoder's byte size plus firstFrameSize, not a count of frames.
     */
    @Override
    public final int getFrameCount() {
        FrameLoader frameLoader = drawable.state.frameLoader;
        return frameLoader.decoder.getByteSize() + frameLoader.firstFrameSize;
    }

    @Override
    public final void prepareFirstFrame() {
        drawable.state.frameLoader.firstFrame.prepareToDraw();
    }

    /**
     * Stops the drawable and marks it recycled before releasing anything. The first frame goes
     * back to the pool, and each frame target is handed to requestManager.
     */
    @Override
    public final void recycle() {
        GifDrawable gifDrawable = drawable;
        gifDrawable.stop();
        gifDrawable.recycled = true;
        FrameLoader frameLoader = gifDrawable.state.frameLoader;
        frameLoader.callbacks.clear();
        Bitmap firstFrame = frameLoader.firstFrame;
        if (firstFrame != null) {
            frameLoader.bitmapPool.put(firstFrame);
            // Each reference is nulled once released, so a second recycle does not release it
            // again.
            frameLoader.firstFrame = null;
        }
        frameLoader.running = false;
        FrameLoader.FrameTarget current = frameLoader.current;
        l_2 requestManager = frameLoader.requestManager;
        if (current != null) {
            requestManager.l(current);
            frameLoader.current = null;
        }
        FrameLoader.FrameTarget next = frameLoader.next;
        if (next != null) {
            requestManager.l(next);
            frameLoader.next = null;
        }
        FrameLoader.FrameTarget pending = frameLoader.pending;
        if (pending != null) {
            requestManager.l(pending);
            frameLoader.pending = null;
        }
        // The decoder is cleared last, after every target that could still use it has been
        // released.
        frameLoader.decoder.clear();
        frameLoader.cleared = true;
    }
}
