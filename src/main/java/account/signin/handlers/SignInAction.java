/*
 * Checks the e-mail field (non-empty, valid after trimming) and then the password field
 * (non-empty, at least 6 characters), putting an error on the first failing field and focusing it.
 * On success it stores the trimmed e-mail in fragment.email and the trimmed password in
 * fragment.pendingEmail, sets loginType to email, hides the keyboard and calls
 * AuthViewModel.customerLogin with both, passing true only when callbackType is WISHLIST.
 */
package account.signin.handlers;

import android.view.View;

import app.databinding.AbstractSignInBinding;
import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment;
import com.galletra.mandp.utils.ExtensionsKt;
import com.galletra.mandp.utils.Utils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Validates e-mail and password and signs in with them.
 */
public final class SignInAction extends Lambda<Object> implements Function0<Object> {
    public final SignInFragment signInFragment;

    public SignInAction(SignInFragment signInFragment) {
        super(0);
        this.signInFragment = signInFragment;
    }

    @Override
    public Object invoke() {
        SignInFragment fragment = this.signInFragment;
        AbstractSignInBinding binding = fragment.fragmentSignInBinding;
        // Every read of fragmentSignInBinding checks for null and throws
        // UninitializedPropertyAccessException; the throw null lines never run.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentSignInBinding");
            throw null;
        }

        CharSequence emailText = binding.emailInput.getText();
        boolean valid;

        // Two nested labelled blocks route control: break validation skips the failure steps on
        // success, break invalid skips the e-mail error when the password is at fault, and falling
        // out of invalid reaches the shared focus-and-fail step.
        validation:
        {
            View focusView;
            invalid:
            {
                // Null or empty e-mail text skips the validator and falls to the e-mail error
                // below.
                if (emailText != null && emailText.length() != 0) {
                    binding = fragment.fragmentSignInBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentSignInBinding");
                        throw null;
                    }

                    if (Utils.INSTANCE.isEmailValid(StringsKt.trim((CharSequence) String.valueOf(binding.emailInput.getText())).toString())) {
                        binding = fragment.fragmentSignInBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentSignInBinding");
                            throw null;
                        }

                        // fragment.email is set before the password is checked, so it keeps the
                        // new value even when the password then fails.
                        fragment.email = StringsKt.trim((CharSequence) String.valueOf(binding.emailInput.getText())).toString();
                        binding = fragment.fragmentSignInBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentSignInBinding");
                            throw null;
                        }

                        CharSequence passwordText = binding.passwordInput.getText();
                        if (passwordText != null && passwordText.length() != 0) {
                            binding = fragment.fragmentSignInBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fragmentSignInBinding");
                                throw null;
                            }

                            // The length test counts the untrimmed text while the stored value is
                            // trimmed; e.g. '  abc ' passes at 6 characters but is stored as
                            // 'abc'.
                            if (String.valueOf(binding.passwordInput.getText()).length() >= 6) {
                                binding = fragment.fragmentSignInBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSignInBinding");
                                    throw null;
                                }

                                fragment.pendingEmail = StringsKt.trim((CharSequence) String.valueOf(binding.passwordInput.getText())).toString();
                                valid = true;
                                break validation;
                            }
                        }

                        // Reached when the password is empty or shorter than 6 characters: the
                        // password layout gets its error and the password field becomes the focus
                        // target.
                        binding = fragment.fragmentSignInBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentSignInBinding");
                            throw null;
                        }

                        binding.passwordLayout.setError(fragment.getString(R.string.error_password));
                        binding = fragment.fragmentSignInBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragmentSignInBinding");
                            throw null;
                        }

                        focusView = binding.passwordInput;
                        break invalid;
                    }
                }

                // Reached for empty or rejected e-mail; the password is not examined, so only the
                // e-mail error shows.
                binding = fragment.fragmentSignInBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSignInBinding");
                    throw null;
                }

                binding.emailLayout.setError(fragment.getString(R.string.please_enter_a_valid_email));
                binding = fragment.fragmentSignInBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSignInBinding");
                    throw null;
                }

                focusView = binding.emailInput;
            }

            // Shared failure step: focus moves to whichever field failed and valid is false, so no
            // login call is made.
            focusView.requestFocus();
            valid = false;
        }

        if (valid) {
            fragment.loginType = "email";
            ExtensionsKt.hideKeyboard(fragment);
            // The third customerLogin argument is true only for the WISHLIST callback type; null
            // or any other value passes false.
            if (Intrinsics.areEqual(fragment.callbackType, "WISHLIST")) {
                fragment.getAuthViewModel().customerLogin(fragment.email, fragment.pendingEmail, true);
            } else {
                fragment.getAuthViewModel().customerLogin(fragment.email, fragment.pendingEmail, false);
            }
        }

        return Unit.INSTANCE;
    }
}
