/*
 * Declares the views of an app bar with a logo, title and subtitle as an abstract data binding
 * base; the zero passed to the parent reserves no observable local field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBinding5 extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ImageView logoImage;

  public final TextView subtitleText;

  public final TextView titleText;

  public ToolbarBinding5(Object _bindingComponent, View _root,
      AppBarLayout appBar, ImageView logoImage, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
