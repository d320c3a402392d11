/*
 * Text watcher that clears the error on the fragment's tilChildname field on every text change;
 * the before and after callbacks do nothing.
 */
package app.signup;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ChildDetailsBinding;

import com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EmailErrorClearWatcher implements TextWatcher {
    public final SignUpFragment fragment;

    public EmailErrorClearWatcher(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The binding is read from the fragment on each call, so it must be set before the first
        // keystroke; while it is null, the Kotlin uninitialized-property exception naming
        // addChildBinding is thrown.
        ChildDetailsBinding binding = fragment.secondaryBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addChildBinding");
            throw null;
        }
        binding.tilChildname.setError(null);
    }
}
