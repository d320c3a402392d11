/*
 * Binds the out-of-stock sheet: seven view slots with no included layouts, the root in slot 0 and
 * six id-mapped views in slots 1 to 6. Only the two buttons in slots 6 and 5 and the close icon in
 * slot 3 go to the base class. With no child binding, the rebind methods keep only a single dirty
 * flag, and executeBindings has no views to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galletra.mandp.R;

public final class OutOfStockBinding2 extends ButtonBarBaseBinding2 {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewTop, 1);
    sViewsWithIds.put(R.id.tv_oos_title, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.tv_oos_subtitle, 4);
    sViewsWithIds.put(R.id.btn_remove_items, 5);
    sViewsWithIds.put(R.id.btn_move_to_wishlist, 6);
  }

  public OutOfStockBinding2(DataBindingComponent bindingComponent, View root) {
    // Null includes means no view in this layout carries a nested binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private OutOfStockBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatButton) bindings[6]
        , (AppCompatButton) bindings[5]
        , (AppCompatImageView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // Only clears the flag; no view is updated.
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
