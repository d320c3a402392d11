/*
 * Holds a ConstraintLayout root with one button and one text input, all set once through the
 * constructor and exposed as final fields.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class FormInputBinding {

    public final ConstraintLayout rootView;

    public final AppCompatButton button;

    public final TextInputEditText input;

    public FormInputBinding(ConstraintLayout rootView, AppCompatButton button, TextInputEditText input) {
        this.rootView = rootView;
        this.button = button;
        this.input = input;
    }

}
