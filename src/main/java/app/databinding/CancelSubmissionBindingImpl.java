package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;

public final class CancelSubmissionBindingImpl extends CancelSubmissionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        // The toolbar include sits under the view at slot 0 and fills slot 1. The 9 slots cover
        // indices 0 to 8.
        includedLayouts.setIncludes(0, new String[] { "toolbar_custom_innerlayout" }, new int[] { 1 }, new int[] { R.layout.toolbar_custom_innerlayout });
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_cancel_submission_text_1, 2);
        sViewsWithIds.put(R.id.tv_need_help, 3);
        sViewsWithIds.put(R.id.tv_customer_care_no, 4);
        sViewsWithIds.put(R.id.tv_customer_care_phone_no, 5);
        sViewsWithIds.put(R.id.tv_customer_care_email, 6);
        sViewsWithIds.put(R.id.tv_customer_care_whatsapp, 7);
        sViewsWithIds.put(R.id.btn_back_to_orders, 8);
    }

    public CancelSubmissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CancelSubmissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 6 are mapped but not handed to the base constructor. Argument order must
        // match its parameters.
        super(bindingComponent, root, (AppCompatButton) bindings[8], (ToolbarBinding) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[7]);
        // -1 marks every bit dirty until invalidateAll() at the end sets 2.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Links the toolbar binding back to this one through its field m.
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Clearing here also hands the toolbar to executePendingBindings(), so included state is flushed with this
        // binding.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending toolbar changes count as pending changes of this binding.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the toolbar too keeps hasPendingBindings() true until executeBindings() has flushed both.
        this.toolbar.invalidateAll();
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
