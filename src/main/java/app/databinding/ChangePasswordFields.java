/*
 * An immutable holder: the constructor stores the submit button and the old, new and confirm
 * password inputs in final fields that are read directly afterwards.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the button and the three text inputs of the password-change form.
 */
public final class ChangePasswordFields {
    public final AppCompatButton passwordButton;
    public final TextInputEditText oldPasswordInput;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText confirmPasswordInput;

    /**
     * Stores each reference as given with no null check, so a null argument surfaces only when the
     * field is used.
     */
    public ChangePasswordFields(AppCompatButton passwordButton, TextInputEditText oldPasswordInput, TextInputEditText newPasswordInput, TextInputEditText confirmPasswordInput) {
        this.passwordButton = passwordButton;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
    }
}
