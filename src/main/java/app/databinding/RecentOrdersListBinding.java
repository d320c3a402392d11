/*
 * Binds the recent orders list: four view slots with no includes. Slot 1 is the empty_layout view,
 * slot 2 the inner ConstraintLayout and slot 3 the RecyclerView. Slot 1 is wrapped with
 * ProgressBinding.bind instead of being cast. The rebind methods only keep a single dirty flag,
 * since nothing is bound or observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import progress.ProgressBinding;

import com.galletra.mandp.R;

public final class RecentOrdersListBinding extends RecentOrdersBinding2 {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_layout, 1);
    sViewsWithIds.put(R.id.root_recent_orders_layout, 2);
    sViewsWithIds.put(R.id.rv_orders, 3);
  }

  public RecentOrdersListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private RecentOrdersListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // When empty_layout is absent its slot is null, so null is passed instead of calling bind; a
    // layout without that id yields emptyLayoutBinding == null.
    super(bindingComponent, root, bindings[1] != null ? ProgressBinding.bind((View) bindings[1]) : null
        , (ConstraintLayout) bindings[2]
        , (RecyclerView) bindings[3]
        );
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Tags the root under R.id.dataBinding so this binding can be looked up from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending; 1 replaces the initial -1 on the first call.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flag; no view is updated.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
