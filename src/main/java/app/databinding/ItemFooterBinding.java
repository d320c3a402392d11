/*
 * Immutable holder for a footer row's action button, root ConstraintLayout and title text; the
 * constructor only stores the three views it is given, with no lookup or checks.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemFooterBinding {
  public final AppCompatButton btnAction;

  public final ConstraintLayout layoutRoot;

  public final AppCompatTextView mTvTitle;

  public ItemFooterBinding(AppCompatButton btnAction, ConstraintLayout layoutRoot,
      AppCompatTextView tvTitle) {
    this.btnAction = btnAction;
    this.layoutRoot = layoutRoot;
    this.mTvTitle = tvTitle;
  }
}
