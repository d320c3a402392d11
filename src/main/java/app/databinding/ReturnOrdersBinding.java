/*
 * Binds the return orders layout, which has no includes. A 4-slot array supplies the empty-state
 * holder, a container and the list, and the constructor clears the root's tag and starts a rebind.
 * The dirty-flag methods track only this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

public final class ReturnOrdersBinding extends ToolbarBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.root_return_orders_layout, 2);
        sViewsWithIds.put(R.id.rv_return_orders, 3);
    }

    public ReturnOrdersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ReturnOrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 is wrapped, by bindEmptyLayout; slots 2 and 3 are cast directly.
        super(bindingComponent, root, bindEmptyLayout((Object) bindings[1]), (ConstraintLayout) bindings[2], (RecyclerView) bindings[3]);
        mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so that the flags end as 0x1 instead of the -1 set above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass; no views are updated.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for an empty slot; otherwise the view must be a LinearLayout and is passed as
     * both constructor arguments.
     */
    private static MarkerAndErrorCorrectionHelper bindEmptyLayout(Object view) {
        if (view != null) {
            LinearLayout emptyLayout = (LinearLayout) ((View) view);
            return new MarkerAndErrorCorrectionHelper(emptyLayout, emptyLayout);
        } else {
            return null;
        }
    }

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
