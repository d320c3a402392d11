/*
 * Reacts to edits in one address field by emptying a dependent dropdown, stripping tag-like markup
 * and resetting an error. afterTextChanged first clears firstDropdown's composing text and its
 * text on every call, even for empty input, and only then runs the markup check that may write
 * thirdDropdown. onTextChanged resets tenthInputLayout's error. The fragment's dataBinding is read
 * anew before each write and must already be assigned.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.PaymentFormBinding;

import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches a field on AddAddressFragment. It empties firstDropdown, strips markup into
 * thirdDropdown and clears tenthInputLayout's error.
 */
public final class AddressCityWatcher implements TextWatcher {
    public final AddAddressFragment fragment;

    public AddressCityWatcher(AddAddressFragment addAddressFragment) {
        this.fragment = addAddressFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        AddAddressFragment addAddressFragment = this.fragment;
        PaymentFormBinding paymentFormBinding = addAddressFragment.dataBinding;
        if (paymentFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        // The dropdown is reset before the emptiness check, so deleting all text here still
        // empties firstDropdown.
        paymentFormBinding.firstDropdown.clearComposingText();
        PaymentFormBinding clearBinding = addAddressFragment.dataBinding;
        if (clearBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        clearBinding.firstDropdown.setText("");
        boolean isEmpty = true;
        if (editable != null && editable.length() > 0) {
            isEmpty = false;
        }
        // Removes tag-like markup from the entered text.
        if (!isEmpty) {
            // The pattern needs balanced quotes inside a tag, so "<a 'b>" does not match and is
            // kept.
            Pattern pattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            // A match such as "<p>Main</p>" leads to thirdDropdown receiving "Main"; text without
            // a '<' followed by '>' leaves thirdDropdown untouched.
            if (pattern.matcher(editable).find()) {
                AddAddressFragment textFragment = this.fragment;
                PaymentFormBinding textBinding = textFragment.dataBinding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                Pattern stripPattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
                Intrinsics.checkNotNullExpressionValue(stripPattern, "compile(pattern)");
                String stripped = stripPattern.matcher(editable).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(stripped, "nativePattern.matcher(in…).replaceAll(replacement)");
                textBinding.thirdDropdown.setText(stripped);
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
            // Clears only the error; the firstDropdown reset waits for afterTextChanged.
            paymentFormBinding.tenthInputLayout.setError((CharSequence) null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
    }
}
