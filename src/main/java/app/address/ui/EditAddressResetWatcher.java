/*
 * Couples one edit-address field to others: each completed edit empties typeDropdown, and an edit
 * with tag-like markup also writes the stripped text into cityDropdown. During the change only
 * phoneLayout's error is reset. Because the writes go through setText, the watchers of those
 * dropdowns run as part of this callback. The fragment's dataBinding must be set before any edit.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;


import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;

import app.databinding.AccountFormBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Empties typeDropdown on every change, before the pattern check. It then writes the e_2.h result
 * into cityDropdown. onTextChanged clears phoneLayout's error.
 */
public final class EditAddressResetWatcher implements TextWatcher {
    /**
     * Source of the binding for both callbacks.
     */
    public final EditAddressFragment fragment;

    public EditAddressResetWatcher(EditAddressFragment editAddressFragment) {
        this.fragment = editAddressFragment;
    }

    /**
     * Each use of dataBinding reads the field again and null-checks it. A null binding ends in
     * Intrinsics.throwUninitializedPropertyAccessException, then throw null.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        // The fragment is cached locally, but its binding is still read again before each field
        // access.
        EditAddressFragment editAddressFragment = fragment;
        AccountFormBinding accountFormBinding = editAddressFragment.dataBinding;
        if (accountFormBinding != null) {
            // Drops any pending input-method composition so the clear below does not leave
            // composing state behind.
            accountFormBinding.typeDropdown.clearComposingText();
            AccountFormBinding accountFormBinding2 = editAddressFragment.dataBinding;
            if (accountFormBinding2 != null) {
                // Runs on every edit, with or without a tag, so typeDropdown is emptied whenever
                // this field changes; its watchers fire with "".
                accountFormBinding2.typeDropdown.setText("");
                // Removes HTML-like tags from the entered text.
                if (editable != null && editable.length() > 0
                        && java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).find()) {
                    // Reached only when the edit holds a tag, e.g. "<b>Lyon</b>", whose stripped
                    // form "Lyon" goes to cityDropdown.
                    AccountFormBinding accountFormBinding3 = editAddressFragment.dataBinding;
                    if (accountFormBinding3 != null) {
                        // setText fires cityDropdown's watchers again.
                        accountFormBinding3.cityDropdown.setText(java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).replaceAll(""));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                }
            } else {
                // Both else branches always throw; the throw null lines are unreachable.
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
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
        if (accountFormBinding != null) {
            // Cleared on each change, without any length check.
            accountFormBinding.phoneLayout.setError(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
    }
}
