package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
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
 * Forty-eight slots: slot 0 is the CoordinatorLayout, slot 1 the form container, slot 2 the
 * included toolbar, and viewIdMap covers 3 to 47.
 */
public final class SignUpFormBinding extends CheckoutFormBinding {

  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIdMap;
  static {
    // The slot count must equal the highest index used plus one; 47 is the save button, so 48.
    includes = new ViewDataBinding.IncludedLayouts(48);
    includes.setIncludes(1,
        new String[] {"toolbar_custom_innerlayout"},
        new int[] {2},
        new int[] {com.galletra.mandp.R.layout.toolbar_custom_innerlayout});
    viewIdMap = new SparseIntArray();
    // Slot 2 is reserved for the included toolbar, so ids start at 3; adding a view means a new
    // index here and a matching cast below.
    viewIdMap.put(com.galletra.mandp.R.id.toolbar_separator, 3);
    viewIdMap.put(com.galletra.mandp.R.id.nestedScroll, 4);
    viewIdMap.put(com.galletra.mandp.R.id.root_settings_layout, 5);
    viewIdMap.put(com.galletra.mandp.R.id.tv_guest_preferences, 6);
    viewIdMap.put(com.galletra.mandp.R.id.til_country, 7);
    viewIdMap.put(com.galletra.mandp.R.id.act_country, 8);
    viewIdMap.put(com.galletra.mandp.R.id.til_currency, 9);
    viewIdMap.put(com.galletra.mandp.R.id.tie_currency, 10);
    viewIdMap.put(com.galletra.mandp.R.id.ivCountry, 11);
    viewIdMap.put(com.galletra.mandp.R.id.til_language, 12);
    viewIdMap.put(com.galletra.mandp.R.id.act_language, 13);
    viewIdMap.put(com.galletra.mandp.R.id.tv_signup, 14);
    viewIdMap.put(com.galletra.mandp.R.id.til_title, 15);
    viewIdMap.put(com.galletra.mandp.R.id.act_title, 16);
    viewIdMap.put(com.galletra.mandp.R.id.til_first_name, 17);
    viewIdMap.put(com.galletra.mandp.R.id.tie_first_name, 18);
    viewIdMap.put(com.galletra.mandp.R.id.til_last_name, 19);
    viewIdMap.put(com.galletra.mandp.R.id.tie_last_name, 20);
    viewIdMap.put(com.galletra.mandp.R.id.til_email, 21);
    viewIdMap.put(com.galletra.mandp.R.id.tie_email_address, 22);
    viewIdMap.put(com.galletra.mandp.R.id.btn_change_password, 23);
    viewIdMap.put(com.galletra.mandp.R.id.tv_phone_number, 24);
    viewIdMap.put(com.galletra.mandp.R.id.til_countrycode, 25);
    viewIdMap.put(com.galletra.mandp.R.id.act_countrycode, 26);
    viewIdMap.put(com.galletra.mandp.R.id.til_phoneno, 27);
    viewIdMap.put(com.galletra.mandp.R.id.tie_phoneno, 28);
    viewIdMap.put(com.galletra.mandp.R.id.tv_signup_tellmore, 29);
    viewIdMap.put(com.galletra.mandp.R.id.tv_signup_iam, 30);
    viewIdMap.put(com.galletra.mandp.R.id.rg_options, 31);
    viewIdMap.put(com.galletra.mandp.R.id.rb_exp_baby, 32);
    viewIdMap.put(com.galletra.mandp.R.id.rb_parent, 33);
    viewIdMap.put(com.galletra.mandp.R.id.rb_buy_gift, 34);
    viewIdMap.put(com.galletra.mandp.R.id.tv_add_child, 35);
    viewIdMap.put(com.galletra.mandp.R.id.rv_add_child, 36);
    viewIdMap.put(com.galletra.mandp.R.id.rl_addChild, 37);
    viewIdMap.put(com.galletra.mandp.R.id.fab_add_child, 38);
    viewIdMap.put(com.galletra.mandp.R.id.tv_add_child_clickable, 39);
    viewIdMap.put(com.galletra.mandp.R.id.tv_contact, 40);
    viewIdMap.put(com.galletra.mandp.R.id.tv_privacy_policy, 41);
    viewIdMap.put(com.galletra.mandp.R.id.tv_privacy_policy2, 42);
    viewIdMap.put(com.galletra.mandp.R.id.tvCheckBox_email, 43);
    viewIdMap.put(com.galletra.mandp.R.id.separator_checkbox, 44);
    viewIdMap.put(com.galletra.mandp.R.id.tvCheckBox_sms, 45);
    viewIdMap.put(com.galletra.mandp.R.id.separator, 46);
    viewIdMap.put(com.galletra.mandp.R.id.btn_save, 47);
  }

  public long dirtyFlags;

  public SignUpFormBinding(DataBindingComponent bindingComponent, View root) {
    // The 48 passed here must match the count given to IncludedLayouts above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, includes, viewIdMap));
  }

  private SignUpFormBinding(DataBindingComponent bindingComponent, View root, Object[] infoMaps) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example
    // country 8, country code 26, language 13 and title 16 come first; the fields are all
    // AutoCompleteTextViews, so a wrong slot number still compiles.
    super(bindingComponent, root,
        (AutoCompleteTextView)infoMaps[8],
        (AutoCompleteTextView)infoMaps[26],
        (AutoCompleteTextView)infoMaps[13],
        (AutoCompleteTextView)infoMaps[16],
        (AppCompatButton)infoMaps[23],
        (AppCompatButton)infoMaps[47],
        (FloatingActionButton)infoMaps[38],
        (AppCompatImageView)infoMaps[11],
        (MaterialRadioButton)infoMaps[34],
        (MaterialRadioButton)infoMaps[32],
        (MaterialRadioButton)infoMaps[33],
        (RadioGroup)infoMaps[31],
        (RelativeLayout)infoMaps[37],
        (ConstraintLayout)infoMaps[5],
        (RecyclerView)infoMaps[36],
        (TextInputEditText)infoMaps[10],
        (TextInputEditText)infoMaps[22],
        (TextInputEditText)infoMaps[18],
        (TextInputEditText)infoMaps[20],
        (TextInputEditText)infoMaps[28],
        (TextInputLayout)infoMaps[7],
        (TextInputLayout)infoMaps[25],
        (TextInputLayout)infoMaps[21],
        (TextInputLayout)infoMaps[17],
        (TextInputLayout)infoMaps[12],
        (TextInputLayout)infoMaps[19],
        (TextInputLayout)infoMaps[27],
        (TextInputLayout)infoMaps[15],
        (ToolbarBinding)infoMaps[2],
        (TextView)infoMaps[35],
        (AppCompatCheckBox)infoMaps[43],
        (AppCompatCheckBox)infoMaps[45],
        (TextView)infoMaps[41],
        (TextView)infoMaps[42]);
    // These views are cast only to check their types and are not kept on the binding; the currency
    // layout in slot 9 is one of them.
    NestedScrollView formScrollContainer = (NestedScrollView)infoMaps[4];
    View formBottomSep = (View)infoMaps[46];
    View checkboxSep = (View)infoMaps[44];
    TextInputLayout currencyLayout = (TextInputLayout)infoMaps[9];
    View toolbarSep = (View)infoMaps[3];
    TextView addChildAction2 = (TextView)infoMaps[39];
    TextView contactLabel = (TextView)infoMaps[40];
    TextView preferencesTitle = (TextView)infoMaps[6];
    TextView phoneLabel = (TextView)infoMaps[24];
    TextView signupTitle = (TextView)infoMaps[14];
    TextView expectationTitle = (TextView)infoMaps[30];
    TextView signupSubtitle = (TextView)infoMaps[29];
    // All bits are set until invalidateAll at the end narrows the flags to bit 1.
    this.dirtyFlags = -1;
    CoordinatorLayout signupContainer = (CoordinatorLayout)infoMaps[0];
    signupContainer.setTag(null);
    ConstraintLayout formContainer = (ConstraintLayout)infoMaps[1];
    formContainer.setTag(null);
    // The include is linked back to this binding so its rebind requests go through this one.
    ViewDataBinding containingView = this.toolbarBinding;
    if (containingView != null) {
        setContainedBinding(containingView);
    }
    // DataBindingUtil.getBinding finds this binding on the root view through this tag.
    root.setTag(com.galletra.mandp.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    // Invalidating the form also invalidates the included toolbar, so both rebind together.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending for the whole form.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Own flags are cleared before the toolbar executes, in the same pass.
    toolbarBinding.executePendingBindings();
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
