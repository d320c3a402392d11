/*
 * Stores an update button, a close icon and a list, which a subclass resolves from its layout,
 * with no observable local fields reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QuantityBaseBinding extends ViewDataBinding {
  /**
   * Public constant set once to 0 in the static initializer below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatButton updateButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView quantityList;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments arrive already cast; BagQuantityBinding, for one, passes slots 4, 2 and 3 in that
   * order.
   */
  public QuantityBaseBinding(Object _bindingComponent, View _root,
      @NonNull AppCompatButton updateButton,
      @NonNull ImageView closeIcon, @NonNull RecyclerView quantityList) {
    super(_bindingComponent, _root, 0);
    this.updateButton = updateButton;
    this.closeIcon = closeIcon;
    this.quantityList = quantityList;
  }
}
