/*
 * Abstract base for the recent orders list, holding its root layout, its RecyclerView and the
 * empty-state binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import progress.ProgressBinding;

public abstract class RecentOrdersBinding2 extends ViewDataBinding {
  /**
   * May be null: RecentOrdersListBinding passes null when the layout has no empty_layout view.
   */
  public final ProgressBinding emptyLayoutBinding;

  public final ConstraintLayout rootRecentOrdersLayout;

  public final RecyclerView rvOrders;

  public RecentOrdersBinding2(Object _bindingComponent, View _root,
      ProgressBinding emptyLayoutBinding, ConstraintLayout rootRecentOrdersLayout,
      RecyclerView rvOrders) {
    // Reserves no observed-field slots in ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.emptyLayoutBinding = emptyLayoutBinding;
    this.rootRecentOrdersLayout = rootRecentOrdersLayout;
    this.rvOrders = rvOrders;
  }

}
