/*
 * Handles edits of one PaymentFormBinding field for the add-address fragment through the
 * TextWatcher callbacks. onTextChanged first clears secondInputLayout's error and then re-applies
 * it when the length limit is reached; afterTextChanged rewrites secondInput without tag-like
 * markup. The binding is looked up on the fragment at each call, so it must be assigned before
 * typing starts.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;


import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;

import app.databinding.PaymentFormBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the tag-stripped text into secondInput on a tag-pattern match. It flags
 * secondInputLayout once the typed length reaches defaultPhoneLength.
 */
public final class AddAddressLengthWatcher implements TextWatcher {
    /**
     * Source of dataBinding and defaultPhoneLength, read at call time.
     */
    public final AddAddressFragment fragment;

    public AddAddressLengthWatcher(AddAddressFragment addAddressFragment) {
        this.fragment = addAddressFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Removes HTML-like tags from the entered text.
        if (editable != null && editable.length() > 0
                && java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).find()) {
            PaymentFormBinding paymentFormBinding = fragment.dataBinding;
            if (paymentFormBinding != null) {
                // Two matchers on the same text: the first only detects a tag, this one removes
                // them all, e.g. "12<b>3</b>" becomes "123". secondInput's watchers run again on
                // the result.
                paymentFormBinding.secondInput.setText(java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).replaceAll(""));
            } else {
                // Throws UninitializedPropertyAccessException for dataBinding; control never
                // reaches throw null.
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
        }
    }

    /**
     * No work is needed before the change.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        AddAddressFragment addAddressFragment = fragment;
        PaymentFormBinding paymentFormBinding = addAddressFragment.dataBinding;
        if (paymentFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        // Resetting before the check keeps a stale error from lingering once the text is short
        // enough.
        paymentFormBinding.secondInputLayout.setError(null);
        // Length is compared with >=, so at a limit of 8 the eighth character triggers the error.
        // String.valueOf turns a null sequence into "null", which has length 4.
        if (String.valueOf(s).length() >= addAddressFragment.defaultPhoneLength) {
            PaymentFormBinding paymentFormBinding2 = addAddressFragment.dataBinding;
            if (paymentFormBinding2 != null) {
                // Re-reads dataBinding and null-checks it a second time before showing the
                // message.
                paymentFormBinding2.secondInputLayout.setError(addAddressFragment.getString(R.string.error_length));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
        }
    }
}
