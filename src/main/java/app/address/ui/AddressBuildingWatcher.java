/*
 * Sanitizes one address form field by removing tag-like markup and clears an input layout's error
 * as the text changes. afterTextChanged handles the markup and onTextChanged the error, while
 * beforeTextChanged does nothing. Both active callbacks need the fragment's dataBinding to be
 * assigned when they fire; otherwise they throw UninitializedPropertyAccessException.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.PaymentFormBinding;

import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches a field on AddAddressFragment. It strips markup into secondDropdown and clears
 * seventhInputLayout's error.
 */
public final class AddressBuildingWatcher implements TextWatcher {
    public final AddAddressFragment fragment;

    public AddressBuildingWatcher(AddAddressFragment addAddressFragment) {
        this.fragment = addAddressFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean isEmpty = true;
        // Null or zero-length text skips both the check and the write.
        if (editable != null && editable.length() > 0) {
            isEmpty = false;
        }
        // Removes tag-like markup from the entered text.
        if (!isEmpty) {
            Pattern pattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            // find() scans for a match anywhere, so "Flat 4 <br> B" qualifies because of the <br>
            // in the middle.
            if (pattern.matcher(editable).find()) {
                AddAddressFragment addAddressFragment = this.fragment;
                PaymentFormBinding paymentFormBinding = addAddressFragment.dataBinding;
                if (paymentFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                Pattern stripPattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
                Intrinsics.checkNotNullExpressionValue(stripPattern, "compile(pattern)");
                // Every match is removed and the rest kept in order, so "Flat 4 <br> B" becomes
                // "Flat 4  B" with both spaces.
                String stripped = stripPattern.matcher(editable).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(stripped, "nativePattern.matcher(in…).replaceAll(replacement)");
                paymentFormBinding.secondDropdown.setText(stripped);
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
            // Clearing happens on each change, even when afterTextChanged later finds no markup.
            paymentFormBinding.seventhInputLayout.setError((CharSequence) null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
    }
}
