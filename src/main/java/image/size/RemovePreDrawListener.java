/*
 * Cancellation handler that unregisters a PreDrawListener when the waiting coroutine is cancelled,
 * so the listener no longer runs on later draws. Like the listener, it uses the view's current
 * observer when the captured one is no longer alive.
 */
package image.size;

import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemovePreDrawListener extends Lambda implements Function1 {
    public final PreDrawListener preDrawListener;
    public final ViewTreeObserver viewTreeObserver;
    public final ViewSizeProvider<?> sizeProvider;

    public RemovePreDrawListener(ViewTreeObserver viewTreeObserver, PreDrawListener preDrawListener, ViewSizeProvider<?> sizeProvider) {
        super(1);
        this.viewTreeObserver = viewTreeObserver;
        this.preDrawListener = preDrawListener;
        this.sizeProvider = sizeProvider;
    }

    @Override
    public final Object invoke(Object cause) {
        ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this.preDrawListener);
        } else {
            this.sizeProvider.getView().getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        }
        return Unit.INSTANCE;
    }
}
