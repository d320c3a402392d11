/*
 * Strips tag-like markup after an edit and resets one form error while the edit happens, using the
 * add-address fragment's PaymentFormBinding. There is no length check, so this watcher never sets
 * an error, only removes one. Either callback throws UninitializedPropertyAccessException if
 * dataBinding has not been assigned yet.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;


import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;

import app.databinding.PaymentFormBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the tag-stripped text into eighthInput when the text matches the tag pattern, and clears
 * eleventhInputLayout's error on every change.
 */
public final class AddAddressSanitizeWatcher implements TextWatcher {
    /**
     * Read on every callback to reach the binding.
     */
    public final AddAddressFragment fragment;

    public AddAddressSanitizeWatcher(AddAddressFragment addAddressFragment) {
        this.fragment = addAddressFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Removes HTML-like tags from the entered text.
        if (editable != null && editable.length() > 0
                && java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).find()) {
            PaymentFormBinding paymentFormBinding = fragment.dataBinding;
            if (paymentFormBinding != null) {
                // find only proves a tag is present; the second matcher strips all of them, so
                // "<p>Main St</p>" becomes "Main St". setText fires eighthInput's own watchers.
                paymentFormBinding.eighthInput.setText(java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).replaceAll(""));
            } else {
                // Always throws; throw null is unreachable.
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
        }
    }

    /**
     * Unused hook; the watcher acts during and after the change.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        AddAddressFragment addAddressFragment = fragment;
        PaymentFormBinding paymentFormBinding = addAddressFragment.dataBinding;
        if (paymentFormBinding != null) {
            // Runs on every keystroke, whatever the text, so any earlier error on this layout
            // disappears while the user types.
            paymentFormBinding.eleventhInputLayout.setError(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
    }
}
