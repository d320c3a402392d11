package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galletra.mandp.R;

/**
 * Binds the return-reason layout into five slots, with the toolbar included at slot 2 inside the
 * container at slot 1.
 */
public final class ReturnReasonBindingImpl extends AbstractListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;
    static {
        // The 5 must match the count in the public constructor; the highest slot used is 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"toolbar_custom_innerlayout"}, new int[] {2}, new int[] {R.layout.toolbar_custom_innerlayout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_reason, 3);
        viewIds.put(R.id.btn_done, 4);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll() replaces it with 2, and only executeBindings() brings it
     * back to zero.
     */
    public long dirtyFlags = -1L;

    public ReturnReasonBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                   @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, viewIds));
    }
    private ReturnReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (app.databinding.ToolbarBinding) bindings[2]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // the included toolbar binding reports to this one
        ViewDataBinding binding = this.toolbarInclude;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
        toolbarInclude.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Nonzero own flags answer true without consulting the toolbar include.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Nonzero, so hasPendingBindings() reports pending work until executeBindings() runs.
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
