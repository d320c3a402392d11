/*
 * Abstract binding for the card-details form. It keeps final references to the continue button,
 * the default-card checkbox, the coordinator root, four card inputs with their layouts, and the
 * included toolbar binding. The constructor only stores what a subclass passes in;
 * CardDetailsBindingImpl looks the views up and supplies them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CardDetailsBinding extends ViewDataBinding {
    public final AppCompatButton continueButton;
    public final AppCompatCheckBox makeDefaultCheckBox;
    public final CoordinatorLayout coordinatorLayout;
    public final TextInputEditText cardExpiryInput;
    public final TextInputEditText cardNameInput;
    public final TextInputEditText cardNumberInput;
    public final TextInputEditText cvvInput;
    public final TextInputLayout cardExpiryLayout;
    public final TextInputLayout cardNameLayout;
    public final TextInputLayout cardNumberLayout;
    public final TextInputLayout cvvLayout;
    public final ToolbarBaseBinding2 toolbarOrder;

    /**
     * Arguments are assigned one-to-one in a fixed order. The edit texts go expiry, name, number,
     * CVV, and the layouts follow the same order. Views of the same type are told apart only by
     * position, so passing them in another order would silently swap fields.
     */
    public CardDetailsBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatCheckBox appCompatCheckBox, CoordinatorLayout coordinatorLayout, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, ToolbarBaseBinding2 toolbarBaseBinding) {
        // The 1 is the local field count given to ViewDataBinding; the subclass's onFieldChange
        // returns false for it.
        super(obj, view, 1);
        this.continueButton = appCompatButton;
        this.makeDefaultCheckBox = appCompatCheckBox;
        this.coordinatorLayout = coordinatorLayout;
        this.cardExpiryInput = textInputEditText;
        this.cardNameInput = textInputEditText2;
        this.cardNumberInput = textInputEditText3;
        this.cvvInput = textInputEditText4;
        this.cardExpiryLayout = textInputLayout;
        this.cardNameLayout = textInputLayout2;
        this.cardNumberLayout = textInputLayout3;
        this.cvvLayout = textInputLayout4;
        this.toolbarOrder = toolbarBaseBinding;
    }
}
