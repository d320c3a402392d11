/*
 * Moves the carousel pager inside a CTA carousel view holder forward by one page and wraps from
 * the last page back to the first. It then reposts itself on the adapter's shared main handler
 * with a five-second delay, so once posted it runs again every five seconds. The page count comes
 * from the items of the widget at the stored position.
 */
package app.basket;

import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;

import com.galletra.mandp.R;
import com.galletra.mandp.data.model.home.Item;

import java.util.List;

public final class BannerAutoScrollTask implements Runnable {
    @Override
    public void run() {
        HomeWidgetAdapter.CtaCarouselViewHolder viewHolder = this.holder;

        try {
            List<Item>
            items = viewHolder
                    .widgets.get(this.position)
                    .getItems();

            // Null items leave the page as it is, and the task is still reposted below. With three
            // items, current page 2 goes to 0 and page 1 goes to 2.
            if (items != null) {
                int size = items.size();

                // wrap around to the first page after the last one
                if (((ViewPager2) viewHolder.itemView
                        .findViewById(R.id.vPager))
                        .getCurrentItem() == size - 1) {
                    ((ViewPager2) viewHolder.itemView
                            .findViewById(R.id.vPager))
                            .setCurrentItem(0, true);
                } else {
                    ((ViewPager2) viewHolder.itemView
                            .findViewById(R.id.vPager)).setCurrentItem
                            (((ViewPager2) viewHolder.itemView
                                    .findViewById(R.id.vPager)).getCurrentItem() + 1,
                                    true);
                }
            }
        } catch (Exception e) {
            // A failure here, such as a position outside the widget list, is only printed, so the
            // repost after the try still runs.
            e.printStackTrace();
        }

        Handler handler = HomeWidgetAdapter.mainHandler;
        HomeWidgetAdapter.mainHandler
                .postDelayed(this, 5000L);
    }

    public BannerAutoScrollTask(HomeWidgetAdapter.CtaCarouselViewHolder holder,
                                int position) {
        super();
        this.holder = holder;
        this.position = position;
    }

    public final HomeWidgetAdapter.CtaCarouselViewHolder holder;

    public final int position;
}
