/*
 * Binds the recent orders layout onto ShippingBinding. mapBindings fills four slots, and the
 * constructor passes the empty-state binding, the content ConstraintLayout and the RecyclerView to
 * the parent. The dirty flag is set by invalidateAll and cleared by executeBindings, which writes
 * no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;
import progress.ProgressBinding;

public final class RecentOrdersBinding extends ShippingBinding {

  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.empty_layout, 1);
    viewIdMap.put(R.id.root_recent_orders_layout, 2);
    viewIdMap.put(R.id.rv_appointments, 3);
  }

  public RecentOrdersBinding(DataBindingComponent bindingComponent, View root) {
    // No includes: slot 0 is the root CoordinatorLayout, found by its tag, and slots 1 to 3 are
    // found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private RecentOrdersBinding(DataBindingComponent bindingComponent, View root, Object[] infoMaps) {
    // The empty-state view is wrapped with ProgressBinding.bind only when the layout has one;
    // otherwise the parent gets null.
    super(bindingComponent, root,
        infoMaps[1] != null ? ProgressBinding.bind((View) infoMaps[1]) : null,
        (ConstraintLayout)infoMaps[2], (RecyclerView)infoMaps[3]);
    // Overwritten at once by invalidateAll, so hasPendingBindings reports true until the first
    // executeBindings.
    this.dirtyFlags = -1;
    ((CoordinatorLayout) infoMaps[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and discards the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
