/*
 * Binds the password reset screen: a CoordinatorLayout root, a ConstraintLayout under it that
 * includes the toolbar, and six id-tagged views, mapped into nine slots. The constructor passes
 * the button, root, email input, its input layout and the toolbar binding to PromoCodeBaseBinding.
 * It then clears tags, registers the toolbar as a child binding and marks everything dirty. The
 * overrides cast includedToolbar to ToolbarBinding, so the included layout's binding must be of
 * that type. No variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PasswordResetBindingImpl extends PromoCodeBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        // Slots: 0 is the root coordinator, 1 the inner ConstraintLayout, 2 the toolbar include
        // and 3 to 8 the listed ids.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        // The include lives inside slot 1 rather than the root, which is why its binding lands in
        // slot 2.
        includedLayouts.setIncludes(1, new String[]{"toolbar_custom_innerlayout"}, new int[]{(int) 2}, new int[]{(int) R.layout.toolbar_custom_innerlayout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_separator, 3);
        sViewsWithIds.put(R.id.nestedScroll, 4);
        sViewsWithIds.put(R.id.tv_rest_password, 5);
        sViewsWithIds.put(R.id.til_email_address, 6);
        sViewsWithIds.put(R.id.tie_email_address, 7);
        sViewsWithIds.put(R.id.btn_Password_Reset, 8);
    }

    public PasswordResetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PasswordResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 5 are mapped but not passed on.
        super(bindingComponent, root, (AppCompatButton) bindings[8], (CoordinatorLayout) bindings[0], (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (ToolbarBinding) bindings[2]);
        // -1 marks every bit dirty until invalidateAll() at the end sets 2.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        constraintLayout.setTag(null);
        // rootCoordinator was given slot 0, so this clears the root's mapping tag.
        this.rootCoordinator.setTag(null);
        ViewDataBinding toolbarBinding = this.includedToolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flushes the included toolbar's pending bindings right after this binding's flags are
        // cleared.
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked only after this binding's own flags are clean, so either being
        // dirty means work is pending.
        if (((ToolbarBinding) this.includedToolbar).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        ((ToolbarBinding) this.includedToolbar).invalidateAll();
        // requestRebind() runs only after both this binding and the toolbar have been marked dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing here triggers a rebind.
        return false;
    }
}
