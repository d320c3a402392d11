/*
 * Drives a sideways swipe of the last child over the first through a ViewDragHelper. Touch events
 * go to the helper unless the drag is locked. The callback keeps the front view between 0 and the
 * back view's width on the chosen side. A release, open or close settles the front at one of those
 * two ends. The opened flag is the shared state: move sets it, and onLayout restores the front to
 * the position it names after every layout pass, while computeScroll keeps each settle going frame
 * by frame until the helper reports it done.
 */
package com.galletra.mandp.utils.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row whose front view (the last child) slides sideways to uncover the view behind it (the
 * first child), such as a delete button. The drag edge says from which side the front moves away.
 */
public class SwipeRevealLayout extends FrameLayout {
    /**
     * The front moves right to positive lefts, uncovering the back view laid out against the left
     * edge.
     */
    public static final int DRAG_EDGE_LEFT = 1;
    /**
     * The front moves left to negative lefts, and the back view is laid out against the right
     * edge.
     */
    public static final int DRAG_EDGE_RIGHT = 2;

    private final ViewDragHelper dragHelper;
    private int dragEdge = DRAG_EDGE_LEFT;
    private boolean lockDrag;
    /**
     * Whether the row counts as open. It is set at release or by open/close before the front has
     * arrived, and onLayout reads it to put the front back in place.
     */
    private boolean opened;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Only the front view can be grabbed, and only while unlocked; with no children
                // mainView is null and no child matches.
                return !lockDrag && child == mainView();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                int range = revealWidth();
                // With a 120px back view, LEFT keeps left within 0..120 and RIGHT within -120..0,
                // so a drag to 150 stops at 120 and a drag to -150 stops at -120.
                return dragEdge == DRAG_EDGE_LEFT ? Math.max(0, Math.min(left, range)) : Math.min(0, Math.max(left, -range));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // Returning 0 with fewer than two children keeps the helper from treating the
                // front as horizontally draggable.
                return revealWidth();
            }

            @Override
            public void onViewReleased(@NonNull View child, float xvel, float yvel) {
                // Past half the width of the view behind, the row settles open.
                boolean open = Math.abs(child.getLeft()) > revealWidth() / 2;
                // Set at release, before the settle ends, so isOpened already reports the target.
                opened = open;
                // With width 120 and left 70 (or -70), 70 > 60, so the front settles at 120 or
                // -120; at left 50 it returns to 0, and by integer division exactly 60 also
                // closes.
                dragHelper.settleCapturedViewAt(open ? openLeft() : 0, child.getTop());
                // Starts the frame loop that computeScroll carries on.
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }
        });
    }

    private View mainView() {
        // A FrameLayout draws its last child on top, so that child is the front; the result is
        // null with no children.
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int revealWidth() {
        // The first child's current width, which is 0 before it has been laid out or when only one
        // child exists.
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    private int openLeft() {
        // The front's left edge when fully open: positive for LEFT, negative for RIGHT.
        return dragEdge == DRAG_EDGE_LEFT ? revealWidth() : -revealWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout first places every child by gravity; the steps below then move them
        // sideways.
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            // The view behind sits on the side the front moves away from.
            View secondary = getChildAt(0);
            int w = secondary.getMeasuredWidth();
            int l = dragEdge == DRAG_EDGE_LEFT ? 0 : getWidth() - w;
            // Only the horizontal position changes; the top and bottom stay as FrameLayout set
            // them.
            secondary.layout(l, secondary.getTop(), l + w, secondary.getBottom());
        }
        View main = mainView();
        if (main != null) {
            // Offsets by the difference, so the front lands at 0 or openLeft wherever
            // super.onLayout put it.
            main.offsetLeftAndRight((opened ? openLeft() : 0) - main.getLeft());
        }
    }

    public void setDragEdge(int dragEdge) {
        this.dragEdge = dragEdge;
        // The relayout moves the back view to the new side and the front to the matching open
        // position.
        requestLayout();
    }

    public void setLockDrag(boolean lock) {
        // Takes effect from the next gesture; a settle already running still finishes through
        // computeScroll.
        this.lockDrag = lock;
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animation) {
        move(true, animation);
    }

    public void close(boolean animation) {
        move(false, animation);
    }

    private void move(boolean open, boolean animation) {
        // The flag is set even with no children, so a later layout still applies it.
        opened = open;
        View main = mainView();
        if (main == null) {
            return;
        }
        // smoothSlideViewTo returns false when the view is already at the target. In that case, or
        // without animation, requestLayout lets onLayout snap the front to the position opened
        // names.
        if (animation && dragHelper.smoothSlideViewTo(main, open ? openLeft() : 0, main.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            requestLayout();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returns true once the helper sees a drag past its slop, taking the gesture from children
        // such as buttons on the back view.
        return !lockDrag && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Every event is consumed so the helper receives the whole gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances the settle one step per frame; true defers the helper's idle-state callback to
        // a later frame.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
