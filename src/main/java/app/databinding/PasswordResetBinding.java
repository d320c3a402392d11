/*
 * Holds the views of the reset-password screen for a data-binding subclass. The constructor stores
 * each passed view and the toolbar include's binding in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for fragment_reset_password: the e-mail address to send the reset link to and the
 * reset button, under the included toolbar.
 */
public abstract class PasswordResetBinding extends ViewDataBinding {
    public final AppCompatButton btnPasswordReset;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * tieEmailAddress holds the typed address, and tilEmailAddress is the TextInputLayout that
     * wraps it, where an error or hint for that address is shown.
     */
    public final TextInputEditText tieEmailAddress;
    public final TextInputLayout tilEmailAddress;
    public final ToolbarBinding toolbar;

    public PasswordResetBinding(Object _bindingComponent, View _root, AppCompatButton btnPasswordReset,
            CoordinatorLayout coordinatorLayout, TextInputEditText tieEmailAddress,
            TextInputLayout tilEmailAddress, ToolbarBinding toolbar) {
        // Reserves one slot for an observable local field watched by the subclass.
        super(_bindingComponent, _root, 1);
        this.btnPasswordReset = btnPasswordReset;
        this.coordinatorLayout = coordinatorLayout;
        this.tieEmailAddress = tieEmailAddress;
        this.tilEmailAddress = tilEmailAddress;
        this.toolbar = toolbar;
    }
}
