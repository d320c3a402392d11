/*
 * Abstract binding that keeps the included progress header, the constraint root and the list's
 * RecyclerView exactly as a subclass passes them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import progress.ProgressBinding;

public abstract class AbstractIncludedListBinding extends ViewDataBinding {

  @NonNull
  @SuppressWarnings("unused")
  public final ProgressBinding includedHeader;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public AbstractIncludedListBinding(final Object bindingComponent, final View root, final ProgressBinding includedHeader,
      final ConstraintLayout rootLayout, final RecyclerView recyclerView) {
    // With zero observed local fields, no field change can mark this binding dirty.
    super(bindingComponent, root, 0);
    this.includedHeader = includedHeader;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
}
