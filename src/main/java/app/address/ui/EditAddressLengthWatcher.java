/*
 * Applies a length rule and a tag-stripping rule to one field of the edit-address form, using its
 * AccountFormBinding. onTextChanged resets emailLayout's error and then sets it again once the
 * limit is reached; afterTextChanged writes the text without markup into emailInput. Each callback
 * fetches dataBinding from the fragment and throws UninitializedPropertyAccessException if it is
 * unset.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;


import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;

import app.databinding.AccountFormBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the tag-stripped text into emailInput on a tag-pattern match. It flags emailLayout once the
 * typed length reaches maxAddressLength.
 */
public final class EditAddressLengthWatcher implements TextWatcher {
    /**
     * Supplies dataBinding and maxAddressLength at call time.
     */
    public final EditAddressFragment fragment;

    public EditAddressLengthWatcher(EditAddressFragment editAddressFragment) {
        this.fragment = editAddressFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Removes HTML-like tags from the entered text.
        if (editable != null && editable.length() > 0
                && java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).find()) {
            AccountFormBinding accountFormBinding = fragment.dataBinding;
            if (accountFormBinding != null) {
                // The second matcher removes every tag that find proved exists: "me<b>@x</b>"
                // becomes "me@x". setText fires emailInput's watchers on that text.
                accountFormBinding.emailInput.setText(java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).replaceAll(""));
            } else {
                // Always throws; the throw null line is unreachable.
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
        }
    }

    /**
     * No work before the change.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        EditAddressFragment editAddressFragment = fragment;
        AccountFormBinding accountFormBinding = editAddressFragment.dataBinding;
        if (accountFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        // Reset first, so the error vanishes as soon as the text is back under the limit.
        accountFormBinding.emailLayout.setError(null);
        // Inclusive bound: at a limit of 50 the fiftieth character shows the error and 49
        // characters do not. A null sequence is measured as "null", length 4.
        if (String.valueOf(s).length() >= editAddressFragment.maxAddressLength) {
            AccountFormBinding accountFormBinding2 = editAddressFragment.dataBinding;
            if (accountFormBinding2 != null) {
                // dataBinding is fetched and checked again before the message is set.
                accountFormBinding2.emailLayout.setError(editAddressFragment.getString(R.string.error_length));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
        }
    }
}
