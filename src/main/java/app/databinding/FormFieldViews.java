/*
 * Holds one form's submit button, text input and Material TextInputLayout wrapper; the constructor
 * only stores them, so any lookup or null check happens in the caller.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormFieldViews {


	public final AppCompatButton submitButton;

	public final TextInputEditText inputField;

	public final TextInputLayout inputLayout;

	public FormFieldViews(AppCompatButton submitButton, TextInputEditText inputField, TextInputLayout inputLayout){
		this.submitButton = submitButton;
		this.inputField = inputField;
		this.inputLayout = inputLayout;
	}

}
