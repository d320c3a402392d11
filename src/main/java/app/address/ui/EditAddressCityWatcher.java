/*
 * Text watcher for an edit-address field. After each edit it removes angle-bracket tags and writes
 * the result into the form's confirmPasswordInput. During each change it clears the error on
 * companyLayout. Reading the fragment's dataBinding while it is unset throws
 * UninitializedPropertyAccessException.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AccountFormBinding;
import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EditAddressCityWatcher implements TextWatcher {
    public final EditAddressFragment fragment;

    public EditAddressCityWatcher(EditAddressFragment editAddressFragment) {
        this.fragment = editAddressFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The pattern matches text from < to >, where quoted parts may hold a >. For example,
        // "Main <b>St</b>" becomes "Main St".
        if ((editable != null && editable.length() > 0) && java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).find()) {
            EditAddressFragment fragment = this.fragment;
            AccountFormBinding accountFormBinding = fragment.dataBinding;
            if (accountFormBinding != null) {
                // If this watcher sits on the field it writes, setText fires it again; the
                // stripped text no longer matches, so the second pass stops.
                accountFormBinding.confirmPasswordInput.setText(java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).replaceAll(""));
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
        // Clears the error on every keystroke, even when the new text is still invalid.
        AccountFormBinding accountFormBinding = this.fragment.dataBinding;
        if (accountFormBinding != null) {
            accountFormBinding.companyLayout.setError(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }

    }
}
