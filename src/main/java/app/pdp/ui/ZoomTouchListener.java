/*
 * Touch listener that ZoomImageAdapter sets on each TouchImageView, holding that view and the
 * RecyclerView it sits in. For each event it decides whether the parent may intercept the gesture
 * and whether the image view's own touch handling runs.
 */
package app.pdp.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.galletra.mandp.utils.TouchImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the parent from intercepting touches while the image is zoomed or scrolled by several fingers.
 */
public final class ZoomTouchListener implements View.OnTouchListener {
    public final TouchImageView view;
    public final ViewGroup parent;

    public ZoomTouchListener(TouchImageView touchImageView, ViewGroup viewGroup) {
        this.view = touchImageView;
        this.parent = viewGroup;
    }

    @Override
    public final boolean onTouch(View touchedView, MotionEvent motionEvent) {
        int action;
        Intrinsics.checkNotNullParameter(this.view, "$this_apply");
        ViewGroup viewGroup = this.parent;
        Intrinsics.checkNotNullParameter(viewGroup, "$parent");
        int count = motionEvent.getPointerCount();
        boolean consumed = true;
        // The branch applies to down, up or move (actions 0, 1 and 2) when two or more fingers are
        // down or the touched view can still scroll both left and right.
        if ((count >= 2 || (touchedView.canScrollHorizontally(1) && this.view.canScrollHorizontally(-1))) && ((action = motionEvent.getAction()) == 0 || action == 1 || action == 2)) {
            // On up, the parent may intercept again and the event is consumed. On down or move,
            // the parent is blocked, and returning false lets the image view's own handler run.
            // Every other event returns true, so the image view's handler does not see it.
            if (action == 1) {
                viewGroup.requestDisallowInterceptTouchEvent(false);
            } else {
                viewGroup.requestDisallowInterceptTouchEvent(true);
                consumed = false;
            }
        }
        return consumed;
    }
}
