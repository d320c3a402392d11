/*
 * Abstract base that keeps the account-creation block's views as final public fields, supplied by
 * the concrete binding's constructor. It has no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for layout_create_account: the password field offered on the address form, its
 * consent option and the button that goes on to the delivery options.
 */
public abstract class CreateAccountBinding extends ViewDataBinding {
    public final AppCompatButton continueButton;
    /**
     * Typed as MaterialRadioButton, so its checked state is read through CompoundButton.isChecked.
     */
    public final MaterialRadioButton consentCheckBox;
    /**
     * passwordInput is the text field itself. passwordLayout is its TextInputLayout wrapper, which
     * is where TextInputLayout shows hint and error text.
     */
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final TextView privacyPolicyText;
    public final TextView privacyPolicySecondaryText;
    public final TextView titleText;

    public CreateAccountBinding(Object _bindingComponent, View _root, AppCompatButton continueButton,
            MaterialRadioButton consentCheckBox, TextInputEditText passwordInput,
            TextInputLayout passwordLayout, TextView privacyPolicyText,
            TextView privacyPolicySecondaryText, TextView titleText) {
        // The 0 is ViewDataBinding's local field count: this base watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.continueButton = continueButton;
        this.consentCheckBox = consentCheckBox;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.privacyPolicyText = privacyPolicyText;
        this.privacyPolicySecondaryText = privacyPolicySecondaryText;
        this.titleText = titleText;
    }
}
