/*
 * Binds the orders list layout. Four slots are mapped by id, and the private constructor wraps
 * slot 1 with ProgressBinding and passes it, with the root layout and the list, to the base class
 * before tagging the root with this binding. Invalidation sets a dirty flag and requests a rebind,
 * and executing bindings only clears that flag.
 */
package app.databinding;

import com.galletra.mandp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import progress.ProgressBinding;

public final class OrdersBinding extends OrdersBaseBinding {

    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;

    static {

        // Slot 0 is the root CoordinatorLayout, which has no id entry.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.empty_layout, 1);
        viewIdToIndex.put(R.id.root_order_layout, 2);
        viewIdToIndex.put(R.id.rv_orders, 3);

    }

    public OrdersBinding(DataBindingComponent component, View anchor) {
        this(component, anchor, ViewDataBinding.mapBindings(component, anchor, 4, null, viewIdToIndex));
    }

    // Receives the views mapped once by the public constructor
    private OrdersBinding(DataBindingComponent component, View anchor, Object[] bindings) {
        // Slot 1 is the view with id empty_layout; it becomes the base class's toolbar field, or
        // null when absent.
        super(component, anchor,

                bindings[1] != null ?
                        ProgressBinding.bind((View) bindings[1]) : null,
                (ConstraintLayout) bindings[2],
                (RecyclerView) bindings[3]);

        ((CoordinatorLayout) bindings[0]).setTag(null);
        anchor.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
