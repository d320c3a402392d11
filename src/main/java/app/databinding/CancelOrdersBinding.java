/*
 * Binds the cancel-orders layout's views to fields without any bound variables. The public
 * constructor maps views by id into an array, and the private one casts slots into the base
 * class's fields and tags the root. A single dirty flag drives the pending-bindings cycle:
 * invalidateAll() raises it and asks for a rebind, and executeBindings() only clears it.
 */
package app.databinding;

import com.galletra.mandp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public final class CancelOrdersBinding extends RecyclerToolbarBinding {

    /**
     * Keys are view ids and values are slots in the array built by mapBindings; slot 0 is the root
     * view, which has no id entry.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Starts at -1 so the binding counts as pending before invalidateAll() runs; any non-zero
     * value means pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.empty_layout, 1);
        viewIdToIndex.put(R.id.root_cancel_orders_layout, 2);
        viewIdToIndex.put(R.id.rv_cancel_orders, 3);

    }

    public CancelOrdersBinding(DataBindingComponent component, View anchor) {
        this(component, anchor, ViewDataBinding.mapBindings(component, anchor, 4, null, viewIdToIndex));
    }

    // Receives the views mapped once by the public constructor
    private CancelOrdersBinding(DataBindingComponent component, View anchor, Object[] bindings) {
        // Slot 1 is wrapped only when mapBindings found a view for it; otherwise null goes to the
        // base class.
        super(component, anchor,

                bindings[1] != null ?
                        new MarkerAndErrorCorrectionHelper((LinearLayout) bindings[1], (LinearLayout) bindings[1]) : null,
                (ConstraintLayout) bindings[2],
                (RecyclerView) bindings[3]);

        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so data binding lookups from that view return
        // it.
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
