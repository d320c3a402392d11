/*
 * Abstract binding for the sign-in form. It holds four AppCompatButtons, a Facebook LoginButton,
 * email and password inputs with their layouts, a message text, a progress header, a button group
 * include and a toolbar include. A subclass resolves these views and calls the constructor, which
 * stores each reference unchanged and reserves one observed local field in ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import progress.ProgressBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractSignInBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnAlternate;

  @NonNull
  public final AppCompatButton btnPrimary;

  @NonNull
  public final AppCompatButton btnSecondary;

  @NonNull
  public final AppCompatButton btnTertiary;

  @NonNull
  public final ButtonGroupBinding buttonGroup;

  @NonNull
  public final ProgressBinding header;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  @SuppressWarnings("unused")
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * The parameters come in a different order from the field declarations. loginButton follows
   * btnSecondary, emailInput and passwordInput come before both layouts, and messageText is last.
   * A subclass must match this list position by position, because swapping two arguments of the
   * same type, such as the two TextInputEditText or the AppCompatButton ones, still compiles but
   * wires the wrong view.
   */
  public AbstractSignInBinding(final Object bindingComponent, final View root, final AppCompatButton btnAlternate,
      final AppCompatButton btnPrimary, final AppCompatButton btnSecondary, final LoginButton loginButton,
      final AppCompatButton btnTertiary, final ButtonGroupBinding buttonGroup,
      final ProgressBinding header, final CoordinatorLayout rootLayout, final TextInputEditText emailInput,
      final TextInputEditText passwordInput, final TextInputLayout emailLayout,
      final TextInputLayout passwordLayout, final ToolbarBinding toolbarInclude, final TextView messageText) {
    super(bindingComponent, root, 1);
    this.btnAlternate = btnAlternate;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.loginButton = loginButton;
    this.btnTertiary = btnTertiary;
    this.buttonGroup = buttonGroup;
    this.header = header;
    this.rootLayout = rootLayout;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.toolbarInclude = toolbarInclude;
    this.messageText = messageText;
  }
}
