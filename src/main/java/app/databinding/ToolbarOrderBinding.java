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

/**
 * Binding that contains the included toolbar_order layout.
 */
public final class ToolbarOrderBinding extends CoordinatorBinding {

    public static final ViewDataBinding.IncludedLayouts SUB_VIEW_INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // The size 6 matches the slot count passed to mapBindings. Slots 1 and 2 are missing from
        // VIEW_ID_MAP: slot 1 is a ConstraintLayout and slot 2 the included toolbar binding.
        SUB_VIEW_INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        String[] includeLayouts = {"toolbar_order"};

        SUB_VIEW_INCLUDES.setIncludes(1, includeLayouts, new int[]{2}, new int[]{R.layout.toolbar_order});

        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.rvGiftOptions, 3);
        VIEW_ID_MAP.put(R.id.btn_separate_items, 4);
        VIEW_ID_MAP.put(R.id.btn_save_continue, 5);
    }

    public long mDirtyFlags = -1L;

    public ToolbarOrderBinding(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6,
                SUB_VIEW_INCLUDES, VIEW_ID_MAP);
        AppCompatButton saveContinueButton = (AppCompatButton) bindings[5];
        AppCompatButton separateItemsButton = (AppCompatButton) bindings[4];
        // Slot 2 is cast straight to ToolbarBaseBinding2. toolbar_order must therefore produce a
        // binding of that type.
        super(bindingComponent, root, saveContinueButton, (CoordinatorLayout) bindings[0],
                (RecyclerView) bindings[3], (ToolbarBaseBinding2) bindings[2]);
        // Layout tags on slots 0 and 1 are cleared once mapping is done.
        coordinator.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding includedToolbar = this.includedBinding;
        // Guards an absent include before the toolbar binding is linked to this one.
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero, so this binding counts as pending. The included toolbar is invalidated too,
            // and a rebind covers both.
            mDirtyFlags = 2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the included toolbar is dirty.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the included toolbar is handled.
            mDirtyFlags = 0L;
        }
        includedBinding.executePendingBindings();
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
