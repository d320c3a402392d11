/*
 * Abstract base for the removal bottom sheet binding, holding two action buttons and a close icon.
 * A subclass supplies the views, and inflate creates a concrete instance from the
 * bottom_sheet_quantity_update layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.galletra.mandp.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;

public abstract class ItemRemovalBinding extends ViewDataBinding {
  public static final int sDirtyNone = 0;

  public final AppCompatButton btnMoveToWishlist;

  public final AppCompatButton btnRemoveItems;

  public final AppCompatImageView ivClose;

  /**
   * Inflates without a parent and without attaching, using the default binding component. The cast
   * throws ClassCastException if that layout's binding is not an ItemRemovalBinding.
   */
  public static ItemRemovalBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ItemRemovalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_quantity_update, null, false, component);
  }

  public ItemRemovalBinding(Object _bindingComponent, View _root,
      AppCompatButton btnRemoveItems, AppCompatButton btnMoveToWishlist,
      AppCompatImageView ivClose) {
    // Reserves no observed-field slots in ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.btnRemoveItems = btnRemoveItems;
    this.btnMoveToWishlist = btnMoveToWishlist;
    this.ivClose = ivClose;
  }
}
