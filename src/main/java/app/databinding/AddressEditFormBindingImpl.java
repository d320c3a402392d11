package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galletra.mandp.R;

/**
 * Binds the address edit layout to 49 view slots. Slot 2 holds the included toolbar, and slots 3
 * to 48 are found by view id.
 */
public final class AddressEditFormBindingImpl extends AccountFormBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 49 must equal the count passed to mapBindings and exceed the highest slot, 48.
        // Growing one without the other breaks the mapping.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        String[] toolbarIncludes = {"toolbar_custom_innerlayout"};
        // Slot 2 must be the slot the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(1, toolbarIncludes, new int[]{2}, new int[]{R.layout.toolbar_custom_innerlayout});
        // Each id owns one slot, which the constructor reads back by number. For example,
        // btn_deleteAddress is slot 48, the second AppCompatButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_separator, 3);
        sViewsWithIds.put(R.id.nestedScroll, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.til_title, 6);
        sViewsWithIds.put(R.id.act_title, 7);
        sViewsWithIds.put(R.id.til_first_name, 8);
        sViewsWithIds.put(R.id.tie_first_name, 9);
        sViewsWithIds.put(R.id.til_last_name, 10);
        sViewsWithIds.put(R.id.tie_last_name, 11);
        sViewsWithIds.put(R.id.til_email, 12);
        sViewsWithIds.put(R.id.tie_email_address, 13);
        sViewsWithIds.put(R.id.tv_address_2, 14);
        sViewsWithIds.put(R.id.til_countrycode, 15);
        sViewsWithIds.put(R.id.act_countrycode, 16);
        sViewsWithIds.put(R.id.til_phoneno, 17);
        sViewsWithIds.put(R.id.tie_phoneno, 18);
        sViewsWithIds.put(R.id.tv_address_3, 19);
        sViewsWithIds.put(R.id.rg_options, 20);
        sViewsWithIds.put(R.id.rb_home, 21);
        sViewsWithIds.put(R.id.rb_work, 22);
        sViewsWithIds.put(R.id.tv_address_4, 23);
        sViewsWithIds.put(R.id.btn_map, 24);
        sViewsWithIds.put(R.id.til_emirates, 25);
        sViewsWithIds.put(R.id.act_emirates, 26);
        sViewsWithIds.put(R.id.til_area_code, 27);
        sViewsWithIds.put(R.id.act_area_code, 28);
        sViewsWithIds.put(R.id.til_area, 29);
        sViewsWithIds.put(R.id.tie_area, 30);
        sViewsWithIds.put(R.id.til_postal_code, 31);
        sViewsWithIds.put(R.id.tie_postal_code, 32);
        sViewsWithIds.put(R.id.til_additional_code, 33);
        sViewsWithIds.put(R.id.tie_additional_code, 34);
        sViewsWithIds.put(R.id.til_block, 35);
        sViewsWithIds.put(R.id.tie_block, 36);
        sViewsWithIds.put(R.id.til_compound, 37);
        sViewsWithIds.put(R.id.tie_compound, 38);
        sViewsWithIds.put(R.id.til_delivery_address, 39);
        sViewsWithIds.put(R.id.tie_delivery_address, 40);
        sViewsWithIds.put(R.id.til_postal_code_om, 41);
        sViewsWithIds.put(R.id.tie_postal_code_om, 42);
        sViewsWithIds.put(R.id.til_apartment, 43);
        sViewsWithIds.put(R.id.tie_apartment, 44);
        sViewsWithIds.put(R.id.tv_address_5, 45);
        sViewsWithIds.put(R.id.iv_checkbox, 46);
        sViewsWithIds.put(R.id.btn_addaddress, 47);
        sViewsWithIds.put(R.id.btn_deleteAddress, 48);
    }

    public AddressEditFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot array is built once from the view tree and passed on, so the super call can
        // take views from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private AddressEditFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameters. Slot 0 is the root
        // CoordinatorLayout, and a mismatched slot fails only at runtime in a cast.
        super(bindingComponent, root
            , (android.widget.AutoCompleteTextView) bindings[28]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[26]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatButton) bindings[48]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[46]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[21]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (app.databinding.ToolbarBinding) bindings[2]
            );
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The root layout's tag is cleared after mapping, alongside the ConstraintLayout in slot
        // 1.
        this.rootLayout.setTag(null);
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        // Storing this binding under the dataBinding tag lets it be recovered from the root view.
        root.setTag(R.id.dataBinding, this);
        // This comes last so the pass it requests finds the toolbar include already linked.
        invalidateAll();
    }

    /**
     * Flags are cleared before the toolbar include runs, so a change that arrives during the pass
     * leaves new bits set.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        includedToolbar.executePendingBindings();
    }

    /**
     * Reports pending work while this binding's flags are non-zero or the toolbar include has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only bit 0x2, replacing the all-ones start value, so mDirtyFlags is 2 until the first
     * pass. The include is invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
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
