/*
 * Holds an optional ProgressBinding under the name toolbar, a root ConstraintLayout and a
 * RecyclerView as final fields, which the concrete subclass's constructor fills.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import progress.ProgressBinding;

public abstract class OrdersBaseBinding extends ViewDataBinding {

    /**
     * The subclass passes null here when no empty_layout view was mapped.
     */
    @Nullable
    public final ProgressBinding toolbar;

    @NonNull
    public final ConstraintLayout rootOrdersLayout;

    @NonNull
    public final RecyclerView rvOrders;

    public OrdersBaseBinding(Object component, View anchor, ProgressBinding toolbar,
                                ConstraintLayout rootOrdersLayout, RecyclerView rvOrders) {

        // The 0 means this binding tracks no observable fields.
        super(component, anchor,  0);

        this.toolbar = toolbar;
        this.rootOrdersLayout = rootOrdersLayout;
        this.rvOrders = rvOrders;
    }
}
