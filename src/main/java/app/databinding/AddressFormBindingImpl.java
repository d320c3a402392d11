package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;

/**
 * Binds the address form layout to 53 view slots. Slots 3 and 4 hold included layouts, and slots 5
 * to 52 are found by view id.
 */
public final class AddressFormBindingImpl extends PaymentFormBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 53 must equal the count passed to mapBindings and exceed the highest slot used,
        // which is 52. Adding a view means growing both numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        String[] toolbarIncludes = {"toolbar_custom_innerlayout"};
        // Slot 3 here must be the slot the constructor casts to ToolbarBinding, and slot 4 below
        // must be the one cast to CreateAccountBinding.
        sIncludes.setIncludes(1, toolbarIncludes, new int[]{3}, new int[]{R.layout.toolbar_custom_innerlayout});
        String[] createAccountIncludes = {"layout_create_account"};
        sIncludes.setIncludes(2, createAccountIncludes, new int[]{4}, new int[]{R.layout.layout_create_account});
        // Each id maps to exactly one slot, and the constructor reads views back by these numbers.
        // For example, act_area_code goes to slot 31, which becomes the first AutoCompleteTextView
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_separator, 5);
        sViewsWithIds.put(R.id.nestedScroll, 6);
        sViewsWithIds.put(R.id.tv_signin, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.til_title, 9);
        sViewsWithIds.put(R.id.act_title, 10);
        sViewsWithIds.put(R.id.til_first_name, 11);
        sViewsWithIds.put(R.id.tie_first_name, 12);
        sViewsWithIds.put(R.id.til_last_name, 13);
        sViewsWithIds.put(R.id.tie_last_name, 14);
        sViewsWithIds.put(R.id.til_email, 15);
        sViewsWithIds.put(R.id.tie_email_address, 16);
        sViewsWithIds.put(R.id.tv_address_2, 17);
        sViewsWithIds.put(R.id.til_countrycode, 18);
        sViewsWithIds.put(R.id.act_countrycode, 19);
        sViewsWithIds.put(R.id.til_phoneno, 20);
        sViewsWithIds.put(R.id.tie_phoneno, 21);
        sViewsWithIds.put(R.id.tv_address_3, 22);
        sViewsWithIds.put(R.id.rg_options, 23);
        sViewsWithIds.put(R.id.rb_home, 24);
        sViewsWithIds.put(R.id.rb_work, 25);
        sViewsWithIds.put(R.id.tv_address_4, 26);
        sViewsWithIds.put(R.id.btn_map, 27);
        sViewsWithIds.put(R.id.til_emirates, 28);
        sViewsWithIds.put(R.id.act_emirates, 29);
        sViewsWithIds.put(R.id.til_area_code, 30);
        sViewsWithIds.put(R.id.act_area_code, 31);
        sViewsWithIds.put(R.id.til_area, 32);
        sViewsWithIds.put(R.id.tie_area, 33);
        sViewsWithIds.put(R.id.til_postal_code, 34);
        sViewsWithIds.put(R.id.tie_postal_code, 35);
        sViewsWithIds.put(R.id.til_additional_code, 36);
        sViewsWithIds.put(R.id.tie_additional_code, 37);
        sViewsWithIds.put(R.id.til_block, 38);
        sViewsWithIds.put(R.id.tie_block, 39);
        sViewsWithIds.put(R.id.til_compound, 40);
        sViewsWithIds.put(R.id.tie_compound, 41);
        sViewsWithIds.put(R.id.til_delivery_address, 42);
        sViewsWithIds.put(R.id.tie_delivery_address, 43);
        sViewsWithIds.put(R.id.til_postal_code_om, 44);
        sViewsWithIds.put(R.id.tie_postal_code_om, 45);
        sViewsWithIds.put(R.id.til_apartment, 46);
        sViewsWithIds.put(R.id.tie_apartment, 47);
        sViewsWithIds.put(R.id.ll_save_address, 48);
        sViewsWithIds.put(R.id.tv_address_5, 49);
        sViewsWithIds.put(R.id.iv_checkbox, 50);
        sViewsWithIds.put(R.id.btn_addaddress, 51);
        sViewsWithIds.put(R.id.tv_privacy_policy, 52);
    }

    public AddressFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot array is filled from the view tree once, then handed to the private constructor
        // so the views can reach super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private AddressFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor's parameters. Every slot is typed
        // Object, so a wrong slot number shows up only at runtime as a ClassCastException.
        super(bindingComponent, root
            , (android.widget.AutoCompleteTextView) bindings[31]
            , (android.widget.AutoCompleteTextView) bindings[19]
            , (android.widget.AutoCompleteTextView) bindings[29]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[51]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[50]
            , (app.databinding.CreateAccountBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[48]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (app.databinding.ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[7]
            );
        // The back-link is set only when the include is present.
        if (summaryBinding != null) {
            setContainedBinding(summaryBinding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.formLayout.setTag(null);
        if (creditCardSection != null) {
            setContainedBinding(creditCardSection);
        }
        // Storing this binding under the dataBinding tag lets it be looked up from the root view
        // later.
        root.setTag(R.id.dataBinding, this);
        // This runs last so the rebind request sees every field and include already assigned.
        invalidateAll();
    }

    /**
     * The flags are reset under the lock before the included bindings run, so an invalidation
     * arriving during the pass sets fresh bits instead of being erased.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        creditCardSection.executePendingBindings();
        summaryBinding.executePendingBindings();
    }

    /**
     * Reports pending work if this binding or either include has any. Only this binding's own
     * flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (creditCardSection.hasPendingBindings()) {
            return true;
        }
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only bit 0x4, replacing the all-ones start value, so mDirtyFlags is 4 after
     * construction until the first pass. Both includes are invalidated before requestRebind, so
     * all three are dirty before a pass is asked for.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        creditCardSection.invalidateAll();
        summaryBinding.invalidateAll();
        requestRebind();
    }

    // all bits set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
