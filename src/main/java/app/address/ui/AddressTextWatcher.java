/*
 * Watches the address field. Each edit clears the field's error and shows the length error again
 * while the text is at or over the fragment's maxAddressLength. Once an edit leaves markup in the
 * text, the markup is cut out and the plain result is put back into addressInput.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;

import app.databinding.AccountFormBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Limits the address length and strips markup from the address input.
 */
public final class AddressTextWatcher implements TextWatcher {

    public final EditAddressFragment fragment;

    public AddressTextWatcher(EditAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        AccountFormBinding dataBinding = this.fragment.dataBinding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        } else {
            // Clearing first lets the error vanish as soon as the text drops below the limit. The
            // check is >=, so with a limit of 100 a text of exactly 100 characters already shows
            // R.string.error_length.
            dataBinding.addressLayout.setError((CharSequence) null);
            if (String.valueOf(s).length() >= this.fragment.maxAddressLength) {
                String error = this.fragment.getString(R.string.error_length);
                dataBinding.addressLayout.setError(error);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s != null && s.length() > 0
                && java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(s).find()) {
            AccountFormBinding dataBinding = this.fragment.dataBinding;
            if (dataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }

            // Uses the same tag pattern as the find above, and setText replaces the whole content
            // of addressInput with the stripped text.
            String plainText = java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(s).replaceAll("");
            dataBinding.addressInput.setText(plainText);
        }

    }
}
