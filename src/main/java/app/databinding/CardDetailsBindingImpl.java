package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CardDetailsBindingImpl extends CardDetailsBinding {
    /**
     * Slots for views found by id. Slots 0 to 2 go to the root, the container and the toolbar
     * include, so ids start at 3.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long dirtyFlags;

    static {
        // Sized 15, the same count passed to mapBindings: slots 0 through 14.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts = includes;
        includes.setIncludes(1, new String[]{"toolbar_order"}, new int[]{2}, new int[]{R.layout.toolbar_order});
        viewsWithIds.put(R.id.nestedScroll, 3);
        viewsWithIds.put(R.id.tv_enter_credit_card_title, 4);
        viewsWithIds.put(R.id.til_card_number, 5);
        viewsWithIds.put(R.id.tie_card_no, 6);
        viewsWithIds.put(R.id.til_card_expiry, 7);
        viewsWithIds.put(R.id.tie_card_expiry, 8);
        viewsWithIds.put(R.id.til_card_name, 9);
        viewsWithIds.put(R.id.tie_card_name, 10);
        viewsWithIds.put(R.id.til_cvv, 11);
        viewsWithIds.put(R.id.tie_cvv, 12);
        viewsWithIds.put(R.id.cb_make_default_card, 13);
        viewsWithIds.put(R.id.btn_continue, 14);
    }

    public CardDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Each cast below depends on viewsWithIds. Moving a slot there without moving the index
        // here breaks the cast or binds the wrong view.
        Object[] objArr = ViewDataBinding.mapBindings(bindingComponent, view, 15, includedLayouts, viewsWithIds);

        AppCompatButton appCompatButton = (AppCompatButton) objArr[14];
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) objArr[13];
        ScrollView scrollView = (ScrollView) objArr[3];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[0];
        TextInputEditText textInputEditText = (TextInputEditText) objArr[8];
        TextInputEditText textInputEditText2 = (TextInputEditText) objArr[10];
        TextInputEditText textInputEditText3 = (TextInputEditText) objArr[6];
        TextInputEditText textInputEditText4 = (TextInputEditText) objArr[12];
        TextInputLayout textInputLayout = (TextInputLayout) objArr[7];
        TextInputLayout textInputLayout2 = (TextInputLayout) objArr[9];
        TextInputLayout textInputLayout3 = (TextInputLayout) objArr[5];
        TextInputLayout textInputLayout4 = (TextInputLayout) objArr[11];
        ToolbarBaseBinding2 toolbarBaseBinding = (ToolbarBaseBinding2) objArr[2];
        TextView textView = (TextView) objArr[4];
        // Order must match CardDetailsBinding. For example, slot 8 (tie_card_expiry) lands in
        // cardExpiryInput and slot 6 (tie_card_no) lands in cardNumberInput.
        super(bindingComponent, view, appCompatButton, appCompatCheckBox, coordinatorLayout, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, textInputLayout, textInputLayout2, textInputLayout3, textInputLayout4, toolbarBaseBinding);
        this.dirtyFlags = -1;

        ((ConstraintLayout) objArr[1]).setTag(null);
        this.coordinatorLayout.setTag(null);

        // Link the included toolbar binding to this one
        ViewDataBinding binding = this.toolbarOrder;
        if (binding != null) {
            setContainedBinding(binding);
        }

        // Stores the binding on the root view so it can be fetched from that view later.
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
        // The child is queried after this lock is released, so the two bindings' locks are never
        // held together.
        if (this.toolbarOrder.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set; hasPendingBindings() reports dirty until executeBindings() clears it.
            this.dirtyFlags = 0x2;
        }
        // The toolbar is reset before requestRebind() runs on this binding.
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
