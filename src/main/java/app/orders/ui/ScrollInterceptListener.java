/*
 * Lets a horizontal list sit inside a vertically scrolling parent without the two fighting over a
 * drag. It claims each gesture at touch-down. On every move it compares how far the finger
 * travelled since the previous event, then either keeps the claim or hands the drag to the parent.
 * The last touch position is shared between calls in two fields.
 */
package app.orders.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * It never consumes touch events, because onInterceptTouchEvent always returns false. It only toggles whether the
 * parent may intercept.
 */
public final class ScrollInterceptListener implements RecyclerView.OnItemTouchListener {
    /**
     * Coordinates of the previous event seen, not of the first touch, so each move is judged on
     * its own step.
     */
    public float startX;
    public float startY;

    public ScrollInterceptListener() {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    // Keeps horizontal drags inside this list; lets the parent take over clear vertical drags.
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        switch (motionEvent.getAction()) {
            // ACTION_DOWN: the parent is barred from intercepting at once, before any direction is
            // known.
            case 0:
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case 1:
                break;
            // ACTION_MOVE: a step of dx 15, dy 5 keeps the claim. A step of dx 2, dy 12 passes the
            // 10-pixel threshold and frees the parent. A step of dx 2, dy 6 changes nothing, so
            // the earlier decision stands.
            case 2:
                if (Math.abs(motionEvent.getX() - startX) > Math.abs(motionEvent.getY() - startY)) {
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    if (Math.abs(motionEvent.getY() - startY) > 10.0d) {
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    } else break;
                }
                break;
        }
        // Updated after every action, touch-down included, so the first move is measured from the
        // touch-down point.
        startX = motionEvent.getX();
        startY = motionEvent.getY();
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "p0");
        Intrinsics.checkNotNullParameter(motionEvent, "p1");
    }
}
