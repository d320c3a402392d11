package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChangePasswordBinding extends PasswordChangeFragmentBinding {

    /**
     * Eleven slots, matching mapBindings: the root at 0, the toolbar include at 1, and the nine
     * IDs at 2 to 10.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 1 named here is the slot later cast to ToolbarBinding.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"toolbar_custom_innerlayout"}, new int[]{1}, new int[]{R.layout.toolbar_custom_innerlayout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar_separator, 2);
        VIEW_IDS.put(R.id.til_oldpassword, 3);
        VIEW_IDS.put(R.id.tie_password, 4);
        VIEW_IDS.put(R.id.til_newPassword, 5);
        VIEW_IDS.put(R.id.tie_newpassword, 6);
        VIEW_IDS.put(R.id.til_confirmpassword, 7);
        VIEW_IDS.put(R.id.tie_confirmpassword, 8);
        VIEW_IDS.put(R.id.tv_password_policy, 9);
        VIEW_IDS.put(R.id.btn_update, 10);
    }

    public long dirtyFlags = -1L;

    public ChangePasswordBinding(DataBindingComponent component, View root) {
        Object[] boundViews = ViewDataBinding.mapBindings(component, root, 11, INCLUDED_LAYOUTS, VIEW_IDS);
        AppCompatButton updateButton = (AppCompatButton) boundViews[10];
        ConstraintLayout mainLayout = (ConstraintLayout) boundViews[0];
        TextInputEditText confirmInput = (TextInputEditText) boundViews[8];
        TextInputEditText newInput = (TextInputEditText) boundViews[6];
        TextInputEditText oldInput = (TextInputEditText) boundViews[4];
        TextInputLayout confirmLayout = (TextInputLayout) boundViews[7];
        TextInputLayout newLayout = (TextInputLayout) boundViews[5];
        TextInputLayout oldLayout = (TextInputLayout) boundViews[3];
        ToolbarBinding toolbar = (ToolbarBinding) boundViews[1];
        View toolbarSeparator = (View) boundViews[2];
        TextView policyText = (TextView) boundViews[9];
        // Arguments are positional. Inputs and layouts both go in confirm, new, old order, and a
        // swap between same-typed views would still compile.
        super(component, root, updateButton, mainLayout, confirmInput, newInput, oldInput, confirmLayout, newLayout, oldLayout, toolbar);
        // The main layout was found by its binding tag, which is cleared after mapping.
        this.mainLayout.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        // The slot stays null when the include is absent, so m is only assigned when the toolbar
        // exists.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Local flags are cleared before executePendingBindings() is called on the toolbar.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending local flags win. Otherwise the included toolbar's hasPendingBindings() decides.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1, leaving bit 0 clear. The toolbar's invalidateAll() runs before this binding's requestRebind().
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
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
