/*
 * Text watcher that, on every text change, clears the error on the fragment's tilCalender field
 * and then takes focus off tilChildname; the other two callbacks are empty.
 */
package app.signup;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ChildDetailsBinding;

import com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FirstFieldResetWatcher implements TextWatcher {

    public final SignUpFragment fragment;

    public FirstFieldResetWatcher(SignUpFragment signUpFragment) {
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
        // secondaryBinding is read and null-checked before each use, throwing the Kotlin
        // uninitialized-property exception naming addChildBinding while it is not yet set.
        ChildDetailsBinding binding = this.fragment.secondaryBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addChildBinding");
            throw null;
        }
        // Setting the error to null removes any message left by an earlier validation.
        binding.tilCalender.setError(null);
        ChildDetailsBinding binding1 = this.fragment.secondaryBinding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addChildBinding");
            throw null;
        }
        binding1.tilChildname.clearFocus();
    }
}
