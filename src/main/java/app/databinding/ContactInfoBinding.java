/*
 * Binds a contact section of three text views (name, country and mobile number) onto
 * CartTotalsBinding, with no included layouts; the dirty flag is only set and cleared, since
 * executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;

public final class ContactInfoBinding extends CartTotalsBinding {

  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tv_name, 1);
    viewIdMap.put(R.id.tv_country, 2);
    viewIdMap.put(R.id.tv_mobile_no, 3);
  }

  public ContactInfoBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: slot 0 is the root LinearLayout and slots 1 to 3 are the id-mapped text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private ContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] infoMaps) {
    // Arguments follow the parent's parameter order, not slot order (slot 0, then 2, 3 and 1), so
    // changing the ids or the parent signature means updating this list too.
    super(bindingComponent, root, (LinearLayout)infoMaps[0], (TextView)infoMaps[2],
        (TextView)infoMaps[3], (TextView)infoMaps[1]);
    this.dirtyFlags = -1;
    this.sectionContainer.setTag(null);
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
