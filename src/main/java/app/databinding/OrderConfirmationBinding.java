/*
 * Abstract base for the order confirmation screen, holding its keep-shopping button, list and
 * included toolbar binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderConfirmationBinding extends ViewDataBinding {
  public final AppCompatButton btKeepShopping;

  public final ToolbarBaseBinding2 layoutToolbar;

  public final RecyclerView rvOrderConfirmation;

  public OrderConfirmationBinding(Object _bindingComponent, View _root,
      AppCompatButton btKeepShopping, RecyclerView rvOrderConfirmation,
      ToolbarBaseBinding2 layoutToolbar) {
    // Reserves one observed-field slot in ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.btKeepShopping = btKeepShopping;
    this.rvOrderConfirmation = rvOrderConfirmation;
    this.layoutToolbar = layoutToolbar;
  }
}
