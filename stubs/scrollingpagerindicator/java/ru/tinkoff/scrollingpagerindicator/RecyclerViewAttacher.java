/*
 * Stand-in for ScrollingPagerIndicator's RecyclerViewAttacher (not served): ties the indicator to a
 * horizontally paged RecyclerView. The dot count follows the adapter; the current dot is the page
 * whose centre is nearest the list's centre, as a PagerSnapHelper settles it.
 */
package ru.tinkoff.scrollingpagerindicator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAttacher implements ScrollingPagerIndicator.PagerAttacher<RecyclerView> {
    private ScrollingPagerIndicator indicator;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter<?> adapter;
    private RecyclerView.AdapterDataObserver dataObserver;
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    public void attachToPager(ScrollingPagerIndicator indicator, RecyclerView pager) {
        // The pager's layout manager is not checked here, while the library throws unless the
        // pager uses a LinearLayoutManager.
        RecyclerView.Adapter<?> pagerAdapter = pager.getAdapter();
        if (pagerAdapter == null) {
            throw new IllegalStateException("Set adapter before call attachToPager() method");
        }
        this.indicator = indicator;
        this.recyclerView = pager;
        this.adapter = pagerAdapter;
        dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                update();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                update();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                update();
            }
        };
        adapter.registerAdapterDataObserver(dataObserver);
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                update();
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        update();
    }

    @Override
    public void detachFromPager() {
        adapter.unregisterAdapterDataObserver(dataObserver);
        recyclerView.removeOnScrollListener(scrollListener);
    }

    /**
     * The current dot jumps whole to the nearest child's page. The library also passes the scroll
     * offset between two pages, so its dots slide part of the way while the list scrolls.
     */
    private void update() {
        indicator.setDotCount(adapter.getItemCount());
        float centre = recyclerView.getWidth() / 2f;
        View nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float distance = Math.abs(child.getX() + child.getWidth() / 2f - centre);
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        int position = nearest != null ? recyclerView.getChildAdapterPosition(nearest) : RecyclerView.NO_POSITION;
        if (position != RecyclerView.NO_POSITION) indicator.setCurrentPosition(position);
    }
}
