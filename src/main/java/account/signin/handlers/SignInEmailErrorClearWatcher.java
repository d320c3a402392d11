/*
 * Text watcher that, on every change, clears the error on the guest e-mail layout of the sign-in
 * binding; the before and after callbacks do nothing.
 */
package account.signin.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AbstractSignInBinding;
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class SignInEmailErrorClearWatcher implements TextWatcher {
    public final SignInFragment signInFragment;

    public SignInEmailErrorClearWatcher(SignInFragment signInFragment) {
        this.signInFragment = signInFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // This removes the error GuestCheckoutAction sets on tilGuestEmailAddress, so it
        // disappears with the first change to the watched text.
        AbstractSignInBinding binding = this.signInFragment.fragmentSignInBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentSignInBinding");
            throw null;
        }

        ((TextInputLayout) binding.buttonGroup.tilGuestEmailAddress).setError((CharSequence) null);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
