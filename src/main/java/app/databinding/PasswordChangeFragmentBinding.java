/*
 * Holds the views of the change-password screen for a data-binding subclass, which passes every
 * view and the toolbar include's binding into the constructor. The references are stored once, in
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for fragment_password_change: the current, new and confirmed password fields and
 * the update button, under the included toolbar.
 */
public abstract class PasswordChangeFragmentBinding extends ViewDataBinding {
    public final AppCompatButton btnUpdate;
    public final ConstraintLayout mainLayout;
    /**
     * Each password input has its own TextInputLayout below: the edit text holds the typed value,
     * and the layout is the wrapper where that field's error or hint is shown.
     */
    public final TextInputEditText confirmPasswordInput;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText currentPasswordInput;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputLayout newPasswordLayout;
    public final TextInputLayout currentPasswordLayout;
    public final ToolbarBinding toolbar;

    /**
     * The inputs and the layouts each come in the order confirm, new, current. Swapping two of
     * them still compiles, because all three share a type.
     */
    public PasswordChangeFragmentBinding(Object _bindingComponent, View _root, AppCompatButton btnUpdate,
            ConstraintLayout mainLayout, TextInputEditText confirmPasswordInput,
            TextInputEditText newPasswordInput, TextInputEditText currentPasswordInput,
            TextInputLayout confirmPasswordLayout, TextInputLayout newPasswordLayout,
            TextInputLayout currentPasswordLayout, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, 1);
        this.btnUpdate = btnUpdate;
        this.mainLayout = mainLayout;
        this.confirmPasswordInput = confirmPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.currentPasswordInput = currentPasswordInput;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.newPasswordLayout = newPasswordLayout;
        this.currentPasswordLayout = currentPasswordLayout;
        this.toolbar = toolbar;
    }
}
