package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galletra.mandp.R;

public final class LocaleBinding extends RecyclerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Four slots. Slot 0 holds the included toolbar layout in slot 1, and the mapped ids take
        // slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_custom_innerlayout"}, new int[]{1}, new int[]{R.layout.toolbar_custom_innerlayout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_save_continue, 2);
        sViewsWithIds.put(R.id.rv_locale, 3);
    }

    public LocaleBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 must match the size given to sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LocaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[2], (RecyclerView) bindings[3], (ToolbarBinding) bindings[1]);
        // All bits are set here, but invalidateAll() at the end of the constructor replaces this value.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbar = this.dependencyView;
        if (toolbar != null) {
            // Links the included toolbar binding back to this parent before invalidateAll() runs.
            setContainedBinding(toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work.
            mDirtyFlags = 0x2L;
        }
        dependencyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        dependencyView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is asked outside the lock, and only when this binding's own flags
        // are clear.
        return dependencyView.hasPendingBindings();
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
