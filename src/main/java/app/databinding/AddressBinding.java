/*
 * Binds an address layout. The constructor looks up the root LinearLayout, three text rows and the
 * WebView by resource id and hands them to WebViewBinding's constructor. All binding state is one
 * dirty-flag word guarded by this object's lock: construction invalidates it, hasPendingBindings()
 * reads it, and executeBindings() clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;

public final class AddressBinding extends WebViewBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
   * ids start at 1, which is why 6 slots are requested below.
   */
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_name, 1);
    viewsWithIds.put(R.id.webView, 2);
    viewsWithIds.put(R.id.tv_address1, 3);
    viewsWithIds.put(R.id.tv_location, 4);
    viewsWithIds.put(R.id.tv_mobile_no, 5);
  }

  /**
   * -1 sets all 64 bits, so the binding counts as dirty from construction; invalidateAll() then narrows it to
   * 0x1.
   */
  public long mDirtyFlags = -1;

  public AddressBinding(DataBindingComponent bindingComponent, View root) {
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, AddressBinding.viewsWithIds);
    LinearLayout linearLayout = (LinearLayout) bindings[0];
    TextView addressText = (TextView) bindings[3];
    TextView locationText = (TextView) bindings[4];
    TextView mobileNoText = (TextView) bindings[5];
    TextView nameText = (TextView) bindings[1];
    super(bindingComponent, root, linearLayout, addressText, locationText, mobileNoText, (WebView) bindings[2]);
    this.containerLayout.setTag(null);
    // Tags the root with this binding so the binding can be found again from the view.
    root.setTag(R.id.dataBinding, this);
    // Runs last, after the views are in place, and schedules a rebind.
    invalidateAll();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    // Dirty whenever any bit is set. The flag is read under the same lock that invalidateAll() and executeBindings() write
    // under.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and stores nothing, so setting a variable never marks this binding
    // dirty.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
