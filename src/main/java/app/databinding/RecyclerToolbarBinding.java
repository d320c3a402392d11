/*
 * Abstract base storing a toolbar helper, a ConstraintLayout container and a RecyclerView for a
 * list layout, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
    public final MarkerAndErrorCorrectionHelper toolbar;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;

    public RecyclerToolbarBinding(Object bindingComponent, View view, MarkerAndErrorCorrectionHelper toolbar, ConstraintLayout container, RecyclerView recyclerView) {
        // Zero observable fields are tracked, so no field change in this base can trigger a
        // rebind.
        super(bindingComponent, view, 0);
        this.toolbar = toolbar;
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
