/*
 * Waits for a view to get a usable size while it is being drawn. On each pre-draw pass it tries to
 * compute the size without counting a pending layout. Once a size is found, it unregisters itself
 * and resumes the suspended caller with that size. If no size is found, it stays registered for
 * later passes.
 */
package image.size;

import android.view.ViewTreeObserver;

import coil.size.PixelSize;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A predraw listener to await the view to be ready.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CancellableContinuation continuation;
    public final ViewTreeObserver viewTreeObserver;
    public final ViewSizeProvider<?> sizeProvider;

    public PreDrawListener(ViewTreeObserver viewTreeObserver, CancellableContinuationImpl continuation, ViewSizeProvider<?> sizeProvider) {
        this.viewTreeObserver = viewTreeObserver;
        this.continuation = continuation;
        this.sizeProvider = sizeProvider;
    }

    @Override
    public boolean onPreDraw() {
        PixelSize size = ViewSizeProvider.ViewSizeUtils.computeSize(this.sizeProvider, false);
        if (size != null) {
            ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
            // A ViewTreeObserver that is no longer alive throws when used, so the listener is
            // removed from the view's current observer instead.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                this.sizeProvider.getView().getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // resumeWith passes the size as the coroutine's result.
            this.continuation.resumeWith(size);
        }
        // Returning true lets the current draw go ahead whether or not a size was found yet.
        return true;
    }
}
