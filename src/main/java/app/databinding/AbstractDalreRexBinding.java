package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the personal shopping screen's tabs, pager and toolbar. dalreRexBtnLayout is null
 * when the button include is absent. The rest are stored as passed.
 */
public abstract class AbstractDalreRexBinding extends ViewDataBinding {

    @Nullable
    public final WrappedDrawableTransformation dalreRexBtnLayout;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ToolbarBinding toolbarInclude;
    @NonNull
    public final ViewPager2 viewPager;

    public AbstractDalreRexBinding(Object bindingComponent, View view, WrappedDrawableTransformation dalreRexBtnLayout, TabLayout tabs, ToolbarBinding toolbarInclude, ViewPager2 viewPager) {
        super(bindingComponent, view, 1);
        this.dalreRexBtnLayout = dalreRexBtnLayout;
        this.tabs = tabs;
        this.toolbarInclude = toolbarInclude;
        this.viewPager = viewPager;
    }
}
