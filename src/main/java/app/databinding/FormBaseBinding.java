/*
 * Stores a submit button, a Material email input and a helper text view, which a subclass resolves
 * from its layout and passes in already cast. The zero passed to the base reserves no observable
 * local fields, so nothing here is watched for changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final AppCompatTextView helperText;

  public FormBaseBinding(Object _bindingComponent, View _root,
      @NonNull AppCompatButton submitButton, @NonNull TextInputEditText emailField,
      @NonNull AppCompatTextView helperText) {
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.emailField = emailField;
    this.helperText = helperText;
  }
}
