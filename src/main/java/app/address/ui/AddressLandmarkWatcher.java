/*
 * Strips tag-like markup from an address field's text and clears a validation error while the text
 * changes. afterTextChanged works on the finished Editable: empty or null text is ignored, text
 * containing a tag is cleaned and written to fourthInput, and other text is left as is.
 * onTextChanged only resets fifthInputLayout's error.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.PaymentFormBinding;

import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches a field on AddAddressFragment. It strips markup into fourthInput and clears
 * fifthInputLayout's error.
 */
public final class AddressLandmarkWatcher implements TextWatcher {
    public final AddAddressFragment fragment;

    public AddressLandmarkWatcher(AddAddressFragment addAddressFragment) {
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
            // The three alternatives consume double-quoted runs, single-quoted runs and any other
            // non-'>' character, so <img alt="a>b"> counts as one tag.
            Pattern pattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            if (pattern.matcher(editable).find()) {
                AddAddressFragment addAddressFragment = this.fragment;
                PaymentFormBinding paymentFormBinding = addAddressFragment.dataBinding;
                // dataBinding is looked up only after a match, so on this path clean text never
                // touches the binding.
                if (paymentFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                Pattern stripPattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
                Intrinsics.checkNotNullExpressionValue(stripPattern, "compile(pattern)");
                // For "Near <u>park</u>" the result is "Near park".
                String stripped = stripPattern.matcher(editable).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(stripped, "nativePattern.matcher(in…).replaceAll(replacement)");
                paymentFormBinding.fourthInput.setText(stripped);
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
            // Resets the error on every change, so a shown message is removed as soon as the text
            // changes.
            paymentFormBinding.fifthInputLayout.setError((CharSequence) null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
    }
}
