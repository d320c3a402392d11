/*
 * Supplies the pages of a ViewPager2: position 0 creates DalreRexFragment and position 1 creates
 * HistoryFragment, each created afresh whenever the pager asks for one.
 */
package dalrerex;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galletra.mandp.presentation.view.dalrerex.HistoryFragment;
import com.galletra.mandp.presentation.view.dalrerex.DalreRexFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final int itemCount;

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    public TabPagerAdapter(final FragmentManager fragmentManager, final Lifecycle lifecycle, final Bundle bundle) {
        super(fragmentManager, lifecycle);
        // The count is fixed at 2, which matches the two positions createFragment handles.
        this.itemCount = 2;
    }

    @Override
    public androidx.fragment.app.Fragment createFragment(final int i) {
        // Any other position gets a plain empty Fragment; with a count of 2, the pager never asks
        // for one.
        androidx.fragment.app.Fragment fragment = new androidx.fragment.app.Fragment();
        if (i != 0) {
            if (i == 1) {
                fragment = new HistoryFragment();
            }
        }
        else {
            fragment = new DalreRexFragment();
        }
        return fragment;
    }
}
