/*
 * Concrete binding for the order confirmation layout, with four view slots. toolbar_order is
 * included on the root with its binding in slot 1, the list is in slot 2 and the button in slot 3.
 * The constructor passes these to OrderConfirmationBinding, clears the root tag, links the toolbar
 * as a child binding and invalidates. Rebinding keeps a single dirty flag and passes invalidation,
 * pending checks and execution on to the toolbar binding. Variables and field changes are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

public final class OrderConfirmationLayoutBinding extends OrderConfirmationBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Size 4 must match the slot count handed to mapBindings in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0
        , new String[] {"toolbar_order"}
        , new int[] {1}
        , new int[] {R.layout.toolbar_order});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvOrderConfirmation, 2);
    sViewsWithIds.put(R.id.btKeepShopping, 3);
  }

  public OrderConfirmationLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private OrderConfirmationLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base takes button, list, toolbar in that order, so the slots are passed as 3, 2, 1.
    super(bindingComponent, root
        , (AppCompatButton) bindings[3]
        , (RecyclerView) bindings[2]
        , (ToolbarBaseBinding2) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Needs layoutToolbar, which exists only once super has stored it.
    setContainedBinding(this.layoutToolbar);
    // Tags the root under R.id.dataBinding so this binding can be looked up from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // Invalidates the child too, so one call marks both bindings as pending.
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
