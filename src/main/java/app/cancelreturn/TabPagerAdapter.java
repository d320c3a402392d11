/*
 * Supplies the two pages of a ViewPager2. With kind 0, page 0 is the return list and page 1 is the
 * cancelled-order list. With any other kind, page 0 is recent orders and page 1 is orders.
 * getItemCount is fixed at 2, so ViewPager2 only asks for positions 0 and 1.
 */
package app.cancelreturn;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galletra.mandp.presentation.view.cancelorder.CancelOrderDetailsFragment;
import com.galletra.mandp.presentation.view.cancelorder.ReturnDetailsFragment;
import com.galletra.mandp.presentation.view.myOrders.OrderFragment;
import com.galletra.mandp.presentation.view.myOrders.RecentOrdersFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final int kind;
    public final int pageCount;

    public TabPagerAdapter(FragmentManager fm, Lifecycle lifecycle, Bundle bundle, int kind) {
        super(fm, lifecycle);
        this.kind = kind;
        // The count is fixed at 2, matching the two positions that TabConfigurator gives custom
        // views.
        this.pageCount = 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        switch (this.kind) {
            case 0:
                // A new fragment is built on each call; FragmentStateAdapter decides when to call
                // this and keeps the fragment's state.
                fragment = (Fragment)(position != 0 ? (position != 1 ? new Fragment() : new CancelOrderDetailsFragment()) : new ReturnDetailsFragment());
                break;
            default:
                fragment = (Fragment)(position != 0 ? (position != 1 ? new Fragment() : new OrderFragment()) : new RecentOrdersFragment());
                break;
        }

        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.pageCount;
    }
}
