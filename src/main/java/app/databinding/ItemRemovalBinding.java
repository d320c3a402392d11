package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRemovalBinding extends ViewDataBinding {
  public static final int sDirtyNone = 0;

  public final AppCompatButton btnMoveToWishlist;

  public final AppCompatButton btnRemoveItems;

  public final AppCompatImageView ivClose;

  /**
   * Remove comes before move-to-wishlist here, the reverse of the field order. No observed local
   * fields are reserved.
   */
  public ItemRemovalBinding(Object _bindingComponent, View _root,
      AppCompatButton btnRemoveItems, AppCompatButton btnMoveToWishlist,
      AppCompatImageView ivClose) {
    super(_bindingComponent, _root, 0);
    this.btnRemoveItems = btnRemoveItems;
    this.btnMoveToWishlist = btnMoveToWishlist;
    this.ivClose = ivClose;
  }
}
