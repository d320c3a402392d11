/*
 * Holds final references to a RecyclerView, a ProgressBinding and a ConstraintLayout root, each
 * set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import progress.ProgressBinding;

/**
 * The field named toolbarBinding holds the ProgressBinding argument.
 */
public abstract class ShippingBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ProgressBinding toolbarBinding;
    public final ConstraintLayout root;

    public ShippingBinding(Object component, View root,
                              ProgressBinding emptyLayout,
                              ConstraintLayout rootLayout, RecyclerView recyclerView) {
        // Zero observable local fields, so ViewDataBinding tracks nothing for this binding.
        super(component, root, 0);
        this.toolbarBinding = emptyLayout;
        // rootLayout, not the View passed to super, becomes the root field.
        this.root = rootLayout;
        this.recyclerView = recyclerView;
    }
}
