/*
 * Stand-in for ScrollingPagerIndicator (ru.tinkoff.scrollingpagerindicator, not served by the
 * registry). A small View that draws one plain dot per page of the pager it is attached to, the
 * current page's dot larger and dark. Only what the app calls: attachToPager with a
 * RecyclerViewAttacher and attachToRecyclerView; the attacher sets the dot count and position.
 */
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollingPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float selectedDotSize;
    private final float spacing;
    private int dotCount;
    private int currentPosition;
    private PagerAttacher<?> currentAttacher;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        selectedDotSize = 10 * density;
        spacing = 8 * density;
    }

    public interface PagerAttacher<T> {
        void attachToPager(ScrollingPagerIndicator indicator, T pager);

        void detachFromPager();
    }

    /** Attaches to the pager through the attacher, detaching any earlier one. */
    public <T> void attachToPager(T pager, PagerAttacher<T> attacher) {
        if (currentAttacher != null) currentAttacher.detachFromPager();
        currentAttacher = attacher;
        attacher.attachToPager(this, pager);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        attachToPager(recyclerView, new RecyclerViewAttacher());
    }

    public void setDotCount(int count) {
        if (dotCount == count) return;
        dotCount = count;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        if (currentPosition == position) return;
        currentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(Math.max(0, dotCount - 1) * (dotSize + spacing) + selectedDotSize)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(selectedDotSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = getPaddingLeft() + selectedDotSize / 2;
        for (int i = 0; i < dotCount; i++) {
            boolean current = i == currentPosition;
            paint.setColor(current ? 0xFF333333 : 0xFFBBBBBB);
            canvas.drawCircle(x, cy, (current ? selectedDotSize : dotSize) / 2, paint);
            x += dotSize + spacing;
        }
    }
}
