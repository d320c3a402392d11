/*
 * Holds the views of an action sheet: a root ConstraintLayout with a title, an action button and
 * an included WebViewBinding. It is a plain holder with no data binding state or flags.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SheetActionBinding {
  public final AppCompatButton actionButton;

  public final ConstraintLayout root;

  public final AppCompatTextView titleText;

  public final WebViewBinding toolbarInclude;

  public SheetActionBinding(AppCompatButton actionButton,
      ConstraintLayout root, AppCompatTextView titleText,
      WebViewBinding toolbarInclude) {
    this.actionButton = actionButton;
    this.root = root;
    this.titleText = titleText;
    this.toolbarInclude = toolbarInclude;
  }
}
