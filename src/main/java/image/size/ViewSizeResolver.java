package image.size;

import android.view.View;
import android.view.ViewTreeObserver;

import coil.size.PixelSize;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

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
    public final Object a(Continuation continuation) {
        // First try with the current layout state. A non-null result is returned without
        // suspending.
        PixelSize size = ViewSizeUtils.computeSize(this, getView().isLayoutRequested());
        if (size != null) {
            return size;
        }
        // Wait for the next pre-draw pass until a size can be computed.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        ViewTreeObserver viewTreeObserver = getView().getViewTreeObserver();
        // The listener resumes the continuation once a pre-draw pass yields a size.
        PreDrawListener preDrawListener = new PreDrawListener(viewTreeObserver, cancellable, this);
        viewTreeObserver.addOnPreDrawListener(preDrawListener);
        // Removes the listener when the wait ends, including on cancellation, so the view does not
        // keep a stale listener.
        cancellable.invokeOnCancellation(new RemovePreDrawListener(viewTreeObserver, preDrawListener, this));
        return cancellable.getResult();
    }

}
