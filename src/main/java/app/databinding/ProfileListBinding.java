/*
 * Abstract base holding the views of a profile list screen: a title, a Group, a container, a
 * RecyclerView, a CoordinatorLayout and an included toolbar binding. It only stores what the
 * subclass finds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileListBinding extends ViewDataBinding {
    public final TextView titleView;
    public final Group group;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinator;
    /**
     * The binding of the included toolbar layout, rather than a plain view.
     */
    public final ToolbarBinding toolbar;

    public ProfileListBinding(Object bindingComponent, View view, TextView titleView, Group group, ConstraintLayout container, RecyclerView recyclerView, CoordinatorLayout coordinator, ToolbarBinding toolbar) {
        // The third argument sets how many observable fields the binding tracks, here one.
        super(bindingComponent, view, 1);
        this.titleView = titleView;
        this.group = group;
        this.container = container;
        this.recyclerView = recyclerView;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }
}
