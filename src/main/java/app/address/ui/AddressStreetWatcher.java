/*
 * Guards one address field against tag-like markup and clears a validation error as the text
 * changes. afterTextChanged ignores null or zero-length text; otherwise it searches for a tag and,
 * on a hit, rebuilds the text without any tags into firstInput. onTextChanged only clears the
 * error on each change. Both callbacks reach the views through the fragment's dataBinding, which
 * must be assigned before editing begins.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.PaymentFormBinding;

import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches a field on AddAddressFragment. It strips markup into firstInput and clears firstInputLayout's
 * error.
 */
public final class AddressStreetWatcher implements TextWatcher {
    public final AddAddressFragment fragment;

    public AddressStreetWatcher(AddAddressFragment addAddressFragment) {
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
            // "<s>x</s>12 Street" matches, while "12 Street" alone does not and skips the rewrite.
            Pattern pattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            if (pattern.matcher(editable).find()) {
                AddAddressFragment addAddressFragment = this.fragment;
                PaymentFormBinding paymentFormBinding = addAddressFragment.dataBinding;
                // A missing binding aborts with UninitializedPropertyAccessException before any
                // text is written.
                if (paymentFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                Pattern stripPattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
                Intrinsics.checkNotNullExpressionValue(stripPattern, "compile(pattern)");
                // Removes both tags from the example above, giving "x12 Street".
                String stripped = stripPattern.matcher(editable).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(stripped, "nativePattern.matcher(in…).replaceAll(replacement)");
                // The full text of firstInput is replaced with the stripped result.
                paymentFormBinding.firstInput.setText(stripped);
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
            // The error reset does not depend on the text's content or length.
            paymentFormBinding.firstInputLayout.setError((CharSequence) null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
    }
}
