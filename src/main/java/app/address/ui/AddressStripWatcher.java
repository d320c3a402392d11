/*
 * Removes tag-like markup from a field of the add-address form and resets an error in the nested
 * creditCardSection of the fragment's binding. afterTextChanged checks non-empty text for a tag
 * and, on a match, rewrites passwordInput with all tags removed. onTextChanged clears
 * passwordLayout's error on every change. The binding is read from the fragment each time, so it
 * must be assigned before the first edit.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.databinding.PaymentFormBinding;

import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches a field on AddAddressFragment. It strips markup into the credit card section's passwordInput
 * and clears its passwordLayout error.
 */
public final class AddressStripWatcher implements TextWatcher {
    public final AddAddressFragment fragment;

    public AddressStripWatcher(AddAddressFragment addAddressFragment) {
        this.fragment = addAddressFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean isEmpty = true;
        if (editable != null && editable.length() > 0) {
            isEmpty = false;
        }
        // Removes tag-like markup from the entered text.
        if (!isEmpty) {
            // A tag needs a closing '>' outside any quote: "<x '>'>" is one tag, while "<x" alone
            // is not.
            Pattern pattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            if (pattern.matcher(editable).find()) {
                AddAddressFragment addAddressFragment = this.fragment;
                PaymentFormBinding paymentFormBinding = addAddressFragment.dataBinding;
                if (paymentFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                // Reaches the target through the nested creditCardSection binding rather than a
                // top-level field.
                TextView textView = paymentFormBinding.creditCardSection.passwordInput;
                Pattern stripPattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
                Intrinsics.checkNotNullExpressionValue(stripPattern, "compile(pattern)");
                // "ab<i>cd</i>" yields "abcd".
                String stripped = stripPattern.matcher(editable).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(stripped, "nativePattern.matcher(in…).replaceAll(replacement)");
                textView.setText(stripped);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AddAddressFragment addAddressFragment = this.fragment;
        PaymentFormBinding paymentFormBinding = addAddressFragment.dataBinding;
        if (paymentFormBinding != null) {
            // Clears the error even when the new text still contains markup.
            paymentFormBinding.creditCardSection.passwordLayout.setError((CharSequence) null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
    }
}
