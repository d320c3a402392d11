/*
 * Watches a text field on EditAddressFragment's form. While the text changes, it clears the error
 * on addressLayout and sets the error_length message once the text reaches the fragment's
 * maxAddressLength. After each change, it removes tag-like text and writes the cleaned result into
 * phoneInput. Every callback reads the fragment's dataBinding, which must already be set.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;

import app.databinding.AccountFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EditAddressLengthWatcher2 implements TextWatcher {
    /**
     * Fragment supplying the binding and maxAddressLength; it is read on every callback.
     */
    public final EditAddressFragment fragment;

    public EditAddressLengthWatcher2(EditAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Strip anything that looks like an HTML tag from the input
        if ((editable != null && editable.length() > 0) && java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).find()) {
            AccountFormBinding dataBinding = this.fragment.dataBinding;
            if (dataBinding == null) {
                // An unset binding means the view is not bound yet, and this throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            String replaceAll = java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).replaceAll("");
            // setText fires the watchers again, and the find() check then decides whether another
            // cleaning pass happens.
            dataBinding.phoneInput.setText(replaceAll);
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditAddressFragment editAddressFragment = this.fragment;
        AccountFormBinding dataBinding = editAddressFragment.dataBinding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        dataBinding.addressLayout.setError(null);
        // Show an error once the maximum length is reached
        if (String.valueOf(charSequence).length() >= editAddressFragment.maxAddressLength) {
            AccountFormBinding errorBinding = editAddressFragment.dataBinding;
            if (errorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            String string = editAddressFragment.getString(R.string.error_length);
            errorBinding.addressLayout.setError(string);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
