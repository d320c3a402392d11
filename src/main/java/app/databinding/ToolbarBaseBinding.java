/*
 * Base binding holding a toolbar helper, a ConstraintLayout and a list as final fields; the
 * constructor stores them and declares no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public final MarkerAndErrorCorrectionHelper toolbar;
    public final ConstraintLayout layout;
    public final RecyclerView recyclerView;

    public ToolbarBaseBinding(Object bindingComponent, View root, MarkerAndErrorCorrectionHelper toolbar, ConstraintLayout layout,
            RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.layout = layout;
        this.recyclerView = recyclerView;
    }
}
