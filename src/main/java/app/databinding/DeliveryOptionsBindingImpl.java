package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

import progress.ProgressBinding;

public final class DeliveryOptionsBindingImpl extends DeliveryOptionsBinding {
    /**
     * Slot 2 is the progress view and slot 3 the toolbar include, so id slots skip 3.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long dirtyFlags;

    static {
        // Sized 6 to match mapBindings: slots 0 through 5.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = includes;
        includes.setIncludes(1, new String[]{"toolbar_order"}, new int[]{3}, new int[]{R.layout.toolbar_order});
        viewsWithIds.put(R.id.progressLayout, 2);
        viewsWithIds.put(R.id.rv_delivery_options, 4);
        viewsWithIds.put(R.id.btn_save_continue, 5);
    }

    public DeliveryOptionsBindingImpl(DataBindingComponent bindingComponent, View view) {
        Object[] objArr = ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds);

        AppCompatButton appCompatButton = (AppCompatButton) objArr[5];
        // A missing progress view yields null here instead of a bind call on null.
        ProgressBinding progressBinding = objArr[2] != null ? ProgressBinding.bind((View) objArr[2]) : null;
        RecyclerView recyclerView = (RecyclerView) objArr[4];
        ToolbarBaseBinding2 toolbarBaseBinding = (ToolbarBaseBinding2) objArr[3];
        super(bindingComponent, view, appCompatButton, progressBinding, recyclerView, toolbarBaseBinding);
        this.dirtyFlags = -1;

        ((CoordinatorLayout) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);

        // Link the included toolbar binding to this one
        ViewDataBinding binding = this.toolbarOrder;
        if (binding != null) {
            setContainedBinding(binding);
        }

        // Stores the binding on the root view for later lookup from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Dirty if this binding or the included toolbar is.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Queried outside this lock, so both locks are never held at once.
        if (this.toolbarOrder.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2; hasPendingBindings() stays true until executeBindings() clears it.
            this.dirtyFlags = 0x2;
        }
        // The toolbar is reset before requestRebind() runs here.
        this.toolbarOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.toolbarOrder.executePendingBindings();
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
