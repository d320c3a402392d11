/*
 * Holds three buttons, a coordinator root and an included toolbar binding, which a subclass
 * resolves from its layout and passes in already cast. The constructor only stores them and
 * reserves one observable local field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton thirdButton;

  @NonNull
  public final CoordinatorLayout rootLayout;

  public final ToolbarBinding innerToolbar;

  public ButtonBarBaseBinding(Object _bindingComponent, View _root,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull AppCompatButton thirdButton, @NonNull CoordinatorLayout rootLayout,
      ToolbarBinding innerToolbar) {
    super(_bindingComponent, _root, 1);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.rootLayout = rootLayout;
    this.innerToolbar = innerToolbar;
  }
}
