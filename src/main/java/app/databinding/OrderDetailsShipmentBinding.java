/*
 * Binds a shipment order-details screen of fourteen view slots. The CoordinatorLayout root is slot
 * 0. A ConstraintLayout in slot 1 hosts an included toolbar_custom_innerlayout whose binding sits
 * in slot 2, and id-mapped views fill slots 3 to 13. The constructor passes a button, six text
 * views, the container and the toolbar binding to the base. It then clears both container tags and
 * links the toolbar as a child binding. Rebinding keeps one dirty flag and passes each step on to
 * the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;

public final class OrderDetailsShipmentBinding extends OrderDetailsShipmentBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1
        , new String[] {"toolbar_custom_innerlayout"}
        , new int[] {2}
        , new int[] {R.layout.toolbar_custom_innerlayout});
    sViewsWithIds = new SparseIntArray();
    // mapBindings fills slots 3, 4, 5 and 11, but none of them is passed to the base class, so
    // they reach no field.
    sViewsWithIds.put(R.id.cl_orderdetails_shipment_rootlayout, 3);
    sViewsWithIds.put(R.id.tv_immediate_returns, 4);
    sViewsWithIds.put(R.id.tv_return_text, 5);
    sViewsWithIds.put(R.id.tv_location, 6);
    sViewsWithIds.put(R.id.tv_hours, 7);
    sViewsWithIds.put(R.id.tv_hours_value, 8);
    sViewsWithIds.put(R.id.tv_whatsapp, 9);
    sViewsWithIds.put(R.id.tv_whatsapp_value, 10);
    sViewsWithIds.put(R.id.view, 11);
    sViewsWithIds.put(R.id.btn_store_map_details, 12);
    sViewsWithIds.put(R.id.tv_returns_option, 13);
  }

  public OrderDetailsShipmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private OrderDetailsShipmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Text views go in the base's parameter order: slots 7 and 8 for hours, 6 for location, 13 for
    // returns option, and 9 and 10 for whatsapp.
    super(bindingComponent, root
        , (AppCompatButton) bindings[12]
        , (ConstraintLayout) bindings[1]
        , (ToolbarBinding) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[13]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        );
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // rootView is the slot 1 ConstraintLayout stored by the base; its tag is cleared like the
    // outer root's.
    this.rootView.setTag(null);
    // Must follow super, which stores toolbarBinding.
    setContainedBinding(this.toolbarBinding);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with 2 on the first call from the constructor.
        mDirtyFlags = 2;
    }
    toolbarBinding.invalidateAll();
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
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarBinding);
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
