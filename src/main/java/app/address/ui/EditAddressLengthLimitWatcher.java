/*
 * Text watcher for an edit-address field. It strips angle-bracket tags into lastNameInput and
 * shows a length error once the text reaches the fragment's maxAddressLength. The error on
 * lastNameLayout is cleared first on each change, so it stays only while the text is at or above
 * the limit. Reading dataBinding while it is unset throws UninitializedPropertyAccessException.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AccountFormBinding;
import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EditAddressLengthLimitWatcher implements TextWatcher {
    public final EditAddressFragment fragment;


    public EditAddressLengthLimitWatcher(EditAddressFragment editAddressFragment) {
        this.fragment = editAddressFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Matches < ... > spans whose quoted parts may contain >. For example, "a<i>b</i>" becomes
        // "ab".
        if ((editable != null && editable.length() > 0) && java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).find()) {
            EditAddressFragment fragment = this.fragment;
            AccountFormBinding accountFormBinding = fragment.dataBinding;
            if (accountFormBinding != null) {
                // If attached to lastNameInput itself, the setText call fires this watcher again,
                // and the tag-free text then stops the loop.
                accountFormBinding.lastNameInput.setText(java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).replaceAll(""));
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
        EditAddressFragment fragment = this.fragment;
        AccountFormBinding accountFormBinding = fragment.dataBinding;
        if (accountFormBinding != null) {
            accountFormBinding.lastNameLayout.setError(null);
            String string = String.valueOf(charSequence);
            // The comparison uses greater-or-equal, so a limit of 50 shows the error at exactly 50
            // characters and not at 49.
            if (string.length() >= fragment.maxAddressLength) {
                AccountFormBinding accountFormBinding2 = fragment.dataBinding;
                if (accountFormBinding2 != null) {
                    accountFormBinding2.lastNameLayout.setError(fragment.getString(R.string.error_length));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
    }
}
