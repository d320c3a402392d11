/*
 * Abstract base storing a TabLayout, an included toolbar binding and a ViewPager2 for a tabbed
 * pager screen.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ToolbarBaseBinding2 toolbar;
    public final ViewPager2 viewPager;

    public TabPagerBinding(Object bindingComponent, View view, TabLayout tabLayout, ToolbarBaseBinding2 toolbar, ViewPager2 viewPager) {
        // Tracks one observable field, as set by the third ViewDataBinding argument.
        super(bindingComponent, view, 1);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
