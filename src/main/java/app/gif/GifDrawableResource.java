package app.gif;

import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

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
    public final int getSize() {
        return drawable.getSize();
    }

    @Override
    public final void initialize() {
        drawable.getFirstFrame().prepareToDraw();
    }

    /**
     * Stops the drawable and marks it recycled before releasing anything. The first frame goes
     * back to the pool, and each frame target is handed to the request manager; the decoder is
     * cleared last, after every target that could still use it has been released.
     */
    @Override
    public final void recycle() {
        GifDrawable gifDrawable = drawable;
        gifDrawable.stop();
        gifDrawable.recycle();
    }
}
