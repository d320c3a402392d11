package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the sign-up form. It has many slots and the superclass takes them in its own
 * argument order, not slot order. Each cast must stay aligned with the matching parameter type.
 */
public final class SignupBinding extends CheckoutFormBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bit flags of the bindings that still have to run.
    public long dirtyFlags = -1L;

    static {
        // Forty-seven slots. Slot 0 is the root, slot 1 holds the included toolbar in slot 2, and
        // slots 3 to 46 come from view ids. Adding a view means raising this count, the one passed
        // to mapBindings, and the id table together.
        INCLUDES = new ViewDataBinding.IncludedLayouts(47);
        // The layout id and name are fully qualified here and throughout the class.
        INCLUDES.setIncludes(1, new String[]{"toolbar_signup_layout"}, new int[]{2}, new int[]{com.galletra.mandp.R.layout.toolbar_signup_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.toolbar_separator, 3);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.nestedScroll, 4);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.tv_signup, 5);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.til_title, 6);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.act_title, 7);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.til_first_name, 8);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.tie_first_name, 9);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.til_last_name, 10);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.tie_last_name, 11);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.til_countrycode, 12);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.act_countrycode, 13);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.til_phoneno, 14);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.tie_phoneno, 15);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.til_email, 16);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.tie_email_address, 17);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.til_password, 18);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.tie_password, 19);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.clValidator, 20);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.ivMin8, 21);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.tvMin8, 22);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.ivUpMust, 23);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.tvUpmust, 24);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.ivNumMust, 25);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.tvNummust, 26);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.ivSpecial, 27);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.tvSpecial, 28);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.tv_signup_tellmore, 29);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.tv_signup_iam, 30);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.rg_options, 31);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.rb_exp_baby, 32);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.rb_parent, 33);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.rb_buy_gift, 34);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.ll_add_child, 35);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.tv_add_child, 36);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.rv_add_child, 37);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.rl_addChild, 38);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.fab_add_child, 39);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.tv_add_child_clickable, 40);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.tv_privacy_policy, 41);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.tv_privacy_policy_2, 42);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.rg_options_2, 43);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.rb_accept, 44);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.rb_decline, 45);
        VIEWS_WITH_IDS.put(com.galletra.mandp.R.id.btn_Register, 46);
    }

    public SignupBinding(DataBindingComponent bindingComponent, View view) {
        // The count 47 must equal the size given to IncludedLayouts, or slot lookups go out of
        // range.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 47, INCLUDES, VIEWS_WITH_IDS));
    }

    private SignupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 13 (country code) comes before
        // slot 7 (title), radio buttons are grouped by type, and so on. Reordering slots without
        // updating this list gives wrong views or ClassCastExceptions.
        super(bindingComponent, view, (AutoCompleteTextView) bindings[13], (AutoCompleteTextView) bindings[7], (AppCompatButton) bindings[46], (ConstraintLayout) bindings[20], (FloatingActionButton) bindings[39], (ImageView) bindings[21], (ImageView) bindings[25], (ImageView) bindings[27], (ImageView) bindings[23], (LinearLayout) bindings[35], (NestedScrollView) bindings[4], (MaterialRadioButton) bindings[44], (MaterialRadioButton) bindings[34], (MaterialRadioButton) bindings[45], (MaterialRadioButton) bindings[32], (MaterialRadioButton) bindings[33], (RadioGroup) bindings[31], (RadioGroup) bindings[43], (RelativeLayout) bindings[38], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[37], (TextInputEditText) bindings[17], (TextInputEditText) bindings[9], (TextInputEditText) bindings[11], (TextInputEditText) bindings[19], (TextInputEditText) bindings[15], (TextInputLayout) bindings[12], (TextInputLayout) bindings[16], (TextInputLayout) bindings[8], (TextInputLayout) bindings[10], (TextInputLayout) bindings[18], (TextInputLayout) bindings[14], (TextInputLayout) bindings[6], (ToolbarBinding5) bindings[2], (TextView) bindings[22], (TextView) bindings[26], (TextView) bindings[41], (TextView) bindings[42], (TextView) bindings[28], (TextView) bindings[24]);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Clears the layout tag that mapBindings used to locate the root.
        this.coordinatorLayout.setTag(null);
        // The included toolbar is only linked back to this binding when it exists.
        ViewDataBinding viewDataBinding = this.toolbarInclude;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Stores this binding on the root view so it can be found from the view.
        view.setTag(com.galletra.mandp.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets this binding's flags first, then calls into the toolbar.
            this.dirtyFlags = 0L;
        }
        this.toolbarInclude.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if either this binding or its toolbar has some.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 2, replacing the initial -1. The toolbar is reset before requestRebind() runs.
            this.dirtyFlags = 2L;
        }
        this.toolbarInclude.invalidateAll();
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
