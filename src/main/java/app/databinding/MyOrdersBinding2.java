/*
 * Binds the order tabs screen: five view slots, where the Toolbar view in slot 1 hosts an included
 * toolbar_order layout whose binding goes into slot 2, plus a TabLayout and a ViewPager2. The
 * constructor gives the typed slots to OrdersTabsBinding, clears the tags of slots 0 and 1, links
 * the toolbar binding as a child and invalidates. The rebind methods keep one dirty flag and pass
 * each step on to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galletra.mandp.R;
import com.google.android.material.tabs.TabLayout;

public final class MyOrdersBinding2 extends OrdersTabsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include is declared on slot 1 rather than the root, so slot 1 is the Toolbar view and
    // slot 2 its binding.
    sIncludes.setIncludes(1
        , new String[] {"toolbar_order"}
        , new int[] {2}
        , new int[] {R.layout.toolbar_order});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabs_my_orders, 3);
    sViewsWithIds.put(R.id.viewpager_myorders, 4);
  }

  public MyOrdersBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MyOrdersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: tabs from slot 3, toolbar binding from slot
    // 2, pager from slot 4.
    super(bindingComponent, root, (TabLayout) bindings[3], (ToolbarBaseBinding2) bindings[2]
        , (ViewPager2) bindings[4]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((Toolbar) bindings[1]).setTag(null);
    // Needs layoutToolbar, which exists only once super has stored it.
    setContainedBinding(this.layoutToolbar);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with 2 on the first call from the constructor.
        mDirtyFlags = 2;
    }
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar binding also counts as pending here.
    if (layoutToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings immediately, within this pass.
    ViewDataBinding.executeBindingsOn(layoutToolbar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ignores the value and reports true for every variable id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
