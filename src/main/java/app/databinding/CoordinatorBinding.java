/*
 * Holds the views of a layout with a button, a coordinator layout, a recycler view and an included
 * toolbar binding, each assigned once in the constructor, and leaves the binding behaviour to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoordinatorBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final CoordinatorLayout coordinator;

  public final RecyclerView recyclerView;

  public final ToolbarBaseBinding2 includedBinding;

  public CoordinatorBinding(Object component, View root, AppCompatButton button, CoordinatorLayout coordinator, RecyclerView recyclerView, ToolbarBaseBinding2 includedBinding) {
    // Passes 1 as the number of observable local fields that the base binding tracks.
    super(component, root, 1);
    this.button = button;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.includedBinding = includedBinding;
  }
}
