/*
 * Watches a text field. Every edit clears the error on referralLayout. Once an edit leaves markup
 * in the text, the markup is cut out and the plain result is written into companyInput.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;

import app.databinding.AccountFormBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the field error while typing and strips markup from the input.
 */
public final class AddressErrorClearWatcher implements TextWatcher {

    public final EditAddressFragment fragment;

    public AddressErrorClearWatcher(EditAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        // If the fragment's binding is still unset, the Kotlin helper throws an
        // UninitializedPropertyAccessException naming dataBinding, so the throw null after it is
        // never reached.
        AccountFormBinding dataBinding = this.fragment.dataBinding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        } else {
            dataBinding.referralLayout.setError((CharSequence) null);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The pattern matches a < through its closing >, and a > inside single or double quotes
        // does not close it. For example, "Block <b class='a>b'>7</b>" loses both tags and leaves
        // "Block 7". Null or empty text skips the regex, and stripped text has no match, so a
        // later pass over it changes nothing.
        if (s != null && s.length() > 0
                && java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(s).find()) {
            AccountFormBinding dataBinding = this.fragment.dataBinding;
            if (dataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }

            String plainText = java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(s).replaceAll("");
            dataBinding.companyInput.setText(plainText);
        }

    }
}
