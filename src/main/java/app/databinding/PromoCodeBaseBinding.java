/*
 * Abstract holder for a promo-code form: an apply button, a coordinator root, a Material text
 * input with its layout, and an included ToolbarBinding. Each is stored once as a final field by
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PromoCodeBaseBinding extends ViewDataBinding {

    @NonNull public final AppCompatButton applyButton;

    @NonNull public final CoordinatorLayout rootCoordinator;

    @NonNull public final TextInputEditText codeInput;

    @NonNull public final TextInputLayout codeLayout;

    @NonNull public final ToolbarBinding includedToolbar;

    /**
     * Each argument is stored unchanged in the field of the same name, and 0x1 reserves one
     * observable field slot in ViewDataBinding.
     */
    public PromoCodeBaseBinding(Object o, View view, AppCompatButton applyButton, CoordinatorLayout rootCoordinator, TextInputEditText codeInput, TextInputLayout codeLayout, ToolbarBinding includedToolbar) {
        super(o, view, 0x1);
        this.applyButton = applyButton;
        this.rootCoordinator = rootCoordinator;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.includedToolbar = includedToolbar;
    }
}
