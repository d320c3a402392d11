/*
 * Concrete binding for a recent-orders list screen. It maps three views by id and wraps the
 * empty-state view in a ProgressBinding. It passes that binding, a layout and a list to
 * AbstractIncludedListBinding, and keeps only a dirty flag between rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galletra.mandp.R;
import progress.ProgressBinding;

public final class RecentOrdersBindingImpl extends AbstractIncludedListBinding  {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.empty_layout, 1);
        viewIds.put(R.id.root_recent_orders_layout, 2);
        viewIds.put(R.id.rv_appointments, 3);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll() sets it to 1, and only executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public RecentOrdersBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                   @NonNull final View root) {
        // Four slots: 0 is the CoordinatorLayout root, and 1 to 3 come from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private RecentOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes a ProgressBinding only when mapBindings() found that view; when the view
        // is absent, the superclass receives null instead of a failed bind.
        super(bindingComponent, root
                , bindings[1] != null ? ProgressBinding.bind((View) bindings[1]) : null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tags the root so the data binding library can return this binding for that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
