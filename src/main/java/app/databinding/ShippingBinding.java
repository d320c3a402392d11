package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import view.compat.EmptyLayoutBinding;

/**
 * The field named toolbarBinding holds the EmptyLayoutBinding argument.
 */
public abstract class ShippingBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final EmptyLayoutBinding toolbarBinding;
    public final ConstraintLayout root;

    public ShippingBinding(Object component, View root,
                              EmptyLayoutBinding emptyLayout,
                              ConstraintLayout rootLayout, RecyclerView recyclerView) {
        // 0 observable fields, so this binding watches no variables.
        super(component, root, 0);
        this.toolbarBinding = emptyLayout;
        this.root = rootLayout;
        this.recyclerView = recyclerView;
    }
}
