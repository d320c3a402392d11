/*
 * Watches a field on AddAddressFragment's form. Every edit clears the error on fourthInputLayout.
 * After an edit that leaves tag-like text, the text is cleaned and written into firstDropdown. The
 * fragment's dataBinding must be set before any callback runs.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.galletra.mandp.presentation.view.home.account.address.AddAddressFragment;

import app.databinding.PaymentFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AddAddressTagStripWatcher2 implements TextWatcher {
    public final AddAddressFragment fragment;

    public AddAddressTagStripWatcher2(AddAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Strip anything that looks like an HTML tag from the input
        if ((editable != null && editable.length() > 0) && java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).find()) {
            PaymentFormBinding dataBinding = this.fragment.dataBinding;
            if (dataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            String replaceAll = java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).replaceAll("");
            // setText triggers the field's watchers again, and the find() check above decides
            // whether that run changes anything.
            dataBinding.firstDropdown.setText(replaceAll);
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        PaymentFormBinding dataBinding = this.fragment.dataBinding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        // This runs on every change, so an error shown on fourthInputLayout disappears as soon as
        // the user edits.
        dataBinding.fourthInputLayout.setError(null);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
