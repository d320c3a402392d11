/*
 * Stores the single LinearLayout root that a subclass resolves from its layout, with no observable
 * local fields reserved for the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public SingleLayoutBaseBinding(Object _bindingComponent, View _root,
      @NonNull LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
