/*
 * Strips tag-like markup from an address field into ninthInput and keeps a length error in step
 * with the text. afterTextChanged handles markup only for non-empty text that contains a tag.
 * onTextChanged first clears twelfthInputLayout's error and then sets error_length again whenever
 * the current text is at or above the fragment's defaultPhoneLength, so the message is
 * re-evaluated on each change.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.PaymentFormBinding;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches a field on AddAddressFragment. It strips markup into ninthInput and flags
 * twelfthInputLayout once the length reaches defaultPhoneLength.
 */
public final class AddressLengthWatcher implements TextWatcher {
    public final AddAddressFragment fragment;

    public AddressLengthWatcher(AddAddressFragment addAddressFragment) {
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
            // Matches spans from '<' to '>', quoted parts included, so "<b>7</b>" would be
            // rewritten as "7".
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
                String stripped = stripPattern.matcher(editable).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(stripped, "nativePattern.matcher(in…).replaceAll(replacement)");
                paymentFormBinding.ninthInput.setText(stripped);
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
        if (paymentFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        // Clearing first means the error disappears as soon as the text drops below the limit
        // again.
        paymentFormBinding.twelfthInputLayout.setError((CharSequence) null);
        // With defaultPhoneLength 9, eight characters leave the layout clear and the ninth brings
        // back error_length; String.valueOf turns a null sequence into "null", four characters
        // long.
        if (String.valueOf(charSequence).length() >= addAddressFragment.defaultPhoneLength) {
            PaymentFormBinding errorBinding = addAddressFragment.dataBinding;
            if (errorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            // getString resolves the message from resources, which needs the fragment to be
            // attached.
            String string = addAddressFragment.getString(R.string.error_length);
            errorBinding.twelfthInputLayout.setError(string);
        }
    }
}
