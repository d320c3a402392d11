/*
 * Keeps an address form field free of markup. afterTextChanged skips null or empty text, and
 * otherwise rewrites twelfthInput only when the tag pattern finds a match. onTextChanged resets an
 * error unconditionally. Each callback reads the fragment's dataBinding afresh and throws
 * UninitializedPropertyAccessException when it is unset.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.PaymentFormBinding;

import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches a field on AddAddressFragment. It strips markup into twelfthInput and clears monthLayout's
 * error.
 */
public final class AddressBodyWatcher implements TextWatcher {
    public final AddAddressFragment fragment;

    public AddressBodyWatcher(AddAddressFragment addAddressFragment) {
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
            // Quoted parts are matched as units, so a '>' inside quotes does not end the tag: <a
            // title='x>y'>z becomes z.
            Pattern pattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            if (pattern.matcher(editable).find()) {
                AddAddressFragment addAddressFragment = this.fragment;
                PaymentFormBinding paymentFormBinding = addAddressFragment.dataBinding;
                if (paymentFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                Pattern stripPattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
                Intrinsics.checkNotNullExpressionValue(stripPattern, "compile(pattern)");
                // replaceAll removes every match, not just the first one found above: "<i>1</i>
                // Road" becomes "1 Road".
                String stripped = stripPattern.matcher(editable).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(stripped, "nativePattern.matcher(in…).replaceAll(replacement)");
                paymentFormBinding.twelfthInput.setText(stripped);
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
            // Runs before afterTextChanged for the same edit, so the error is gone even when no
            // markup is stripped.
            paymentFormBinding.monthLayout.setError((CharSequence) null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
    }
}
