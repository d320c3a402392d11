/*
 * Abstract holder for a row's views: a root layout, an icon and two text views, each stored by the
 * constructor in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView descriptionView;

  public IconRowBinding(final Object bindingComponent, @NonNull final View view,
       final ConstraintLayout root, final AppCompatImageView iconView, final AppCompatTextView titleView,
      final AppCompatTextView descriptionView) {
    // Passing zero local fields means this binding observes no data fields.
    super(bindingComponent, view, 0);
    this.root = root;
    this.iconView = iconView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }
}
