/*
 * Holds typed references to one layout's views: two buttons, a progress include, a constraint
 * root, a list and an included toolbar binding. A subclass resolves them from the inflated view
 * tree and passes them in already cast. The constructor only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import progress.ProgressBinding;

public abstract class AddressBaseBinding extends ViewDataBinding {
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final ProgressBinding toolbarBinding;

  public final ConstraintLayout rootLayout;

  public final RecyclerView addressList;

  public final ToolbarBinding innerToolbar;

  public AddressBaseBinding(Object _bindingComponent, View _root, AppCompatButton firstButton,
      AppCompatButton secondButton, ProgressBinding toolbarBinding,
      ConstraintLayout rootLayout, RecyclerView addressList, ToolbarBinding innerToolbar) {
    // The int is the number of observable local fields the ViewDataBinding base tracks; one slot
    // is reserved here.
    super(_bindingComponent, _root, 1);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.toolbarBinding = toolbarBinding;
    this.rootLayout = rootLayout;
    this.addressList = addressList;
    this.innerToolbar = innerToolbar;
  }
}
