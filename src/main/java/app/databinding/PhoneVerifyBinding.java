/*
 * Declares the views of a code entry screen as an abstract data binding base for a concrete
 * subclass: a code input and its layout, message and resend texts, a submit button, and included
 * toolbar and progress header bindings.
 */
package app.databinding;

import progress.ProgressBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PhoneVerifyBinding extends ViewDataBinding {
  public final ProgressBinding header;

  public final TextInputEditText codeInput;

  public final TextInputLayout codeLayout;

  public final TextView messageText;

  public final AppCompatTextView resendText;

  public final AppCompatButton submitButton;

  public final ToolbarBinding toolbarInclude;

  public PhoneVerifyBinding(Object _bindingComponent, View _root,
      AppCompatButton submitButton, ProgressBinding header,
      TextInputEditText codeInput, TextInputLayout codeLayout, ToolbarBinding toolbarInclude,
      TextView messageText, AppCompatTextView resendText) {
    // One local field slot is reserved; the parameter order differs from the field order, so
    // subclasses must pass views by position in this signature.
    super(_bindingComponent, _root, 1);
    this.submitButton = submitButton;
    this.header = header;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
    this.toolbarInclude = toolbarInclude;
    this.messageText = messageText;
    this.resendText = resendText;
  }
}
