/*
 * Stand-in for viewpagerdotsindicator's DotsIndicator (com.tbuonomo:dotsindicator, not served by the
 * registry). A small View that draws one plain dot per page of the ViewPager2 it is attached to,
 * the current page's dot dark and the others light. Only what the app calls: setViewPager2.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Draws one dot per page of the attached ViewPager2, sized from the adapter's item count and
 * redrawn on data changes and page selection.
 */
public class DotsIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float spacing;
    private ViewPager2 pager;
    private RecyclerView.Adapter<?> observedAdapter;
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    public DotsIndicator(Context context) {
        this(context, null);
    }

    /**
     * Attributes are not read: dots stay 8dp wide and 8dp apart in fixed greys, unlike the
     * library, which reads attributes such as dotsSize and dotsColor.
     */
    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 8 * density;
        spacing = 8 * density;
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        if (observedAdapter != null) observedAdapter.unregisterAdapterDataObserver(dataObserver);
        observedAdapter = viewPager2.getAdapter();
        if (observedAdapter != null) observedAdapter.registerAdapterDataObserver(dataObserver);
        if (pager != viewPager2) {
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    if (pager == viewPager2) invalidate();
                }
            });
        }
        pager = viewPager2;
        requestLayout();
        invalidate();
    }

    private int count() {
        RecyclerView.Adapter<?> adapter = pager != null ? pager.getAdapter() : null;
        return adapter != null ? adapter.getItemCount() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        int width = (int) Math.ceil(n * dotSize + Math.max(0, n - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(dotSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        int current = pager != null ? pager.getCurrentItem() : 0;
        float radius = dotSize / 2;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = getPaddingLeft() + radius;
        for (int i = 0; i < n; i++) {
            paint.setColor(i == current ? 0xFF333333 : 0xFFCCCCCC);
            canvas.drawCircle(x, cy, radius, paint);
            x += dotSize + spacing;
        }
    }
}
