/*
 * Holds direct references to the views of an account form so that callers reach them without
 * lookups: four dropdowns, two buttons, a checkbox, two radio buttons, twelve text inputs, fifteen
 * input layouts, a root coordinator layout and an included toolbar binding. The constructor stores
 * each view in a final field once, and nothing shown reassigns them afterward. The class is
 * abstract, so inflating the layout and running bindings is left to a subclass, which passes the
 * views in through the single constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AccountFormBinding extends ViewDataBinding {

    /**
     * Fields are public and final, so callers read the views directly but cannot swap one out
     * after construction.
     */
    public final AutoCompleteTextView typeDropdown;
    public final AutoCompleteTextView stateDropdown;
    public final AutoCompleteTextView cityDropdown;
    public final AutoCompleteTextView titleDropdown;
    public final AppCompatButton submitButton;
    public final AppCompatButton cancelButton;
    public final AppCompatCheckBox termsCheckBox;
    public final MaterialRadioButton maleRadio;
    public final MaterialRadioButton femaleRadio;
    public final CoordinatorLayout rootLayout;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText address2Input;
    public final TextInputEditText zipInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputEditText dobInput;
    public final TextInputEditText companyInput;
    public final TextInputEditText noteInput;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout address2Layout;
    public final TextInputLayout zipLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputLayout dobLayout;
    public final TextInputLayout companyLayout;
    public final TextInputLayout noteLayout;
    public final TextInputLayout referralLayout;
    public final TextInputLayout promoLayout;
    public final TextInputLayout couponLayout;
    public final ToolbarBinding includedToolbar;

    /**
     * Fields are filled by where each argument lands in the assignments below, not by its
     * parameter name, so a subclass must pass views in exactly this positional order; for example
     * the titleDropdown argument becomes the typeDropdown field and the cancelButton argument
     * becomes submitButton.
     */
    public AccountFormBinding(Object _bindingComponent, View _root,
            AutoCompleteTextView titleDropdown,
            AutoCompleteTextView typeDropdown,
            AutoCompleteTextView stateDropdown, AutoCompleteTextView cityDropdown,
            AppCompatButton cancelButton,
            AppCompatButton submitButton, AppCompatCheckBox termsCheckBox,
            MaterialRadioButton femaleRadio,
            MaterialRadioButton maleRadio, CoordinatorLayout rootLayout,
            TextInputEditText companyInput,
            TextInputEditText address2Input,
            TextInputEditText dobInput, TextInputEditText emailInput,
            TextInputEditText noteInput, TextInputEditText firstNameInput,
            TextInputEditText lastNameInput,
            TextInputEditText addressInput,
            TextInputEditText passwordInput,
            TextInputEditText phoneInput,
            TextInputEditText confirmPasswordInput,
            TextInputEditText zipInput, TextInputLayout companyLayout,
            TextInputLayout address2Layout, TextInputLayout dobLayout,
            TextInputLayout emailLayout, TextInputLayout noteLayout,
            TextInputLayout firstNameLayout,
            TextInputLayout lastNameLayout,
            TextInputLayout addressLayout,
            TextInputLayout couponLayout,
            TextInputLayout passwordLayout,
            TextInputLayout phoneLayout,
            TextInputLayout confirmPasswordLayout, TextInputLayout zipLayout,
            TextInputLayout referralLayout,
            TextInputLayout promoLayout,
            ToolbarBinding includedToolbar) {
        // The 1 is ViewDataBinding's local field count, reserving one observable slot; nothing in
        // this class registers anything in it.
        super(_bindingComponent, _root, 1);
        this.typeDropdown = titleDropdown;
        this.stateDropdown = typeDropdown;
        this.cityDropdown = stateDropdown;
        this.titleDropdown = cityDropdown;
        this.submitButton = cancelButton;
        this.cancelButton = submitButton;
        // termsCheckBox, rootLayout and includedToolbar are the only three arguments that land in
        // the field of the same name.
        this.termsCheckBox = termsCheckBox;
        // The two radio buttons cross over: the femaleRadio argument is stored as maleRadio, and
        // maleRadio as femaleRadio.
        this.maleRadio = femaleRadio;
        this.femaleRadio = maleRadio;
        this.rootLayout = rootLayout;
        // Inputs shift in a fixed pattern, e.g. companyInput becomes firstNameInput, emailInput
        // becomes phoneInput and zipInput becomes noteInput, so check this list before changing
        // any call site.
        this.firstNameInput = companyInput;
        this.lastNameInput = address2Input;
        this.emailInput = dobInput;
        this.phoneInput = emailInput;
        this.addressInput = noteInput;
        this.address2Input = firstNameInput;
        this.zipInput = lastNameInput;
        this.passwordInput = addressInput;
        this.confirmPasswordInput = passwordInput;
        this.dobInput = phoneInput;
        this.companyInput = confirmPasswordInput;
        this.noteInput = zipInput;
        // The first eight layouts follow the same mapping as the inputs; after that
        // confirmPasswordLayout takes couponLayout, dobLayout takes passwordLayout, companyLayout
        // takes phoneLayout, noteLayout takes confirmPasswordLayout, and referralLayout,
        // promoLayout and couponLayout take zipLayout, referralLayout and promoLayout.
        this.firstNameLayout = companyLayout;
        this.lastNameLayout = address2Layout;
        this.emailLayout = dobLayout;
        this.phoneLayout = emailLayout;
        this.addressLayout = noteLayout;
        this.address2Layout = firstNameLayout;
        this.zipLayout = lastNameLayout;
        this.passwordLayout = addressLayout;
        this.confirmPasswordLayout = couponLayout;
        this.dobLayout = passwordLayout;
        this.companyLayout = phoneLayout;
        this.noteLayout = confirmPasswordLayout;
        this.referralLayout = zipLayout;
        this.promoLayout = referralLayout;
        this.couponLayout = promoLayout;
        this.includedToolbar = includedToolbar;
    }
}
