/*
 * Abstract base for the order tabs screen, holding a TabLayout, a ViewPager2 and the included
 * toolbar binding that subclasses supply.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class OrdersTabsBinding extends ViewDataBinding {
  public final TabLayout tabsMyOrders;

  public final ToolbarBaseBinding2 layoutToolbar;

  public final ViewPager2 viewpagerMyOrders;

  public OrdersTabsBinding(Object _bindingComponent, View _root, TabLayout tabsMyOrders,
      ToolbarBaseBinding2 layoutToolbar, ViewPager2 viewpagerMyOrders) {
    // Reserves one observed-field slot in ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.tabsMyOrders = tabsMyOrders;
    this.layoutToolbar = layoutToolbar;
    this.viewpagerMyOrders = viewpagerMyOrders;
  }
}
