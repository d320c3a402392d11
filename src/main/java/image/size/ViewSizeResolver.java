package image.size;

import android.view.View;
import android.view.ViewTreeObserver;

import hh.l_2;

/**
 * A [ViewSizeProvider] that computes the size from a [View].
 *
 * @param subtractPadding If true, the view's padding will be subtracted from its size.
 */
public final class ViewSizeResolver implements ViewSizeProvider<View> {
    public final View view;

    public final boolean subtractPadding;

    public ViewSizeResolver(View view, boolean subtractPadding) {
        this.view = view;
        this.subtractPadding = subtractPadding;
    }

    @Override
    public final View getView() {
        return this.view;
    }

    @Override
    public final boolean getSubtractPadding() {
        return this.subtractPadding;
    }

    @Override
    public final Object a(_b continuation) {
        // First try with the current layout state. A non-null result is returned without
        // suspending.
        PixelSize size = ViewSizeUtils.computeSize(this, getView().isLayoutRequested());
        if (size != null) {
            return size;
        }
        // Wait for the next pre-draw pass until a size can be computed.
        l_2 cancellable = new l_2<>(1, a8.b_2.C(continuation));
        cancellable.v();
        ViewTreeObserver viewTreeObserver = getView().getViewTreeObserver();
        // The listener resumes the continuation once a pre-draw pass yields a size.
        PreDrawListener preDrawListener = new PreDrawListener(viewTreeObserver, cancellable, this);
        viewTreeObserver.addOnPreDrawListener(preDrawListener);
        // Removes the listener when the wait ends, including on cancellation, so the view does not
        // keep a stale listener.
        cancellable.k(new RemovePreDrawListener(viewTreeObserver, preDrawListener, this));
        return cancellable.u();
    }

}
