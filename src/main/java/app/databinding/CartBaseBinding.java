/*
 * Declares the cart screen's three view fields, the assembly charges row, the cart list and the
 * included summary bar, as an abstract data binding base that a concrete subclass fills.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CartBaseBinding extends ViewDataBinding {
  public final CheckboxRowViews assemblyChargesLayout;

  public final RecyclerView cartList;

  public final CarouselBaseBinding summaryBar;

  public CartBaseBinding(Object _bindingComponent, View _root,
      CheckboxRowViews assemblyChargesLayout, CarouselBaseBinding summaryBar,
      RecyclerView cartList) {
    // The 1 reserves one local field slot for observation.
    super(_bindingComponent, _root, 1);
    this.assemblyChargesLayout = assemblyChargesLayout;
    this.summaryBar = summaryBar;
    this.cartList = cartList;
  }
}
