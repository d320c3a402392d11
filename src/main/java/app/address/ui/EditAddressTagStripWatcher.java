/*
 * Text watcher for an edit-address field. It removes angle-bracket tags into firstNameInput after
 * each edit and clears the error on firstNameLayout during each change. Reading the fragment's
 * dataBinding while it is unset throws UninitializedPropertyAccessException.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AccountFormBinding;
import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EditAddressTagStripWatcher implements TextWatcher {
    public final EditAddressFragment fragment;

    public EditAddressTagStripWatcher(EditAddressFragment editAddressFragment) {
        this.fragment = editAddressFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The check needs non-empty text with a < ... > span, where quoted sections may contain >.
        // For example, "Ann<script>" becomes "Ann".
        if ((editable != null && editable.length() > 0) && java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).find()) {
            EditAddressFragment fragment = this.fragment;
            AccountFormBinding accountFormBinding = fragment.dataBinding;
            if (accountFormBinding != null) {
                // If this watcher listens to firstNameInput, the setText call fires it again; the
                // tag-free text fails the check, so it does not loop.
                accountFormBinding.firstNameInput.setText(java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).replaceAll(""));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Clears the error on every keystroke, so a new error appears only when the form checks
        // the field again.
        AccountFormBinding accountFormBinding = this.fragment.dataBinding;
        if (accountFormBinding != null) {
            accountFormBinding.firstNameLayout.setError(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }

    }
}
