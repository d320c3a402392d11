/*
 * Removes tag-like markup after an edit and resets one error during it, for a field on the
 * edit-address form's AccountFormBinding. The reset runs on every change, while the rewrite into
 * stateDropdown runs only when the text holds a tag. Each callback reads dataBinding from the
 * fragment and throws UninitializedPropertyAccessException when it is missing.
 */
package app.address.ui;

import android.text.Editable;
import android.text.TextWatcher;


import com.galletra.mandp.presentation.view.home.account.address.EditAddressFragment;

import app.databinding.AccountFormBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the tag-stripped text into stateDropdown when the text matches the tag pattern, and clears
 * zipLayout's error on every change.
 */
public final class EditAddressTagStripWatcher2 implements TextWatcher {
    /**
     * Binding source, read on each call.
     */
    public final EditAddressFragment fragment;

    public EditAddressTagStripWatcher2(EditAddressFragment editAddressFragment) {
        this.fragment = editAddressFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Removes HTML-like tags from the entered text.
        if (editable != null && editable.length() > 0
                && java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).find()) {
            AccountFormBinding accountFormBinding = fragment.dataBinding;
            if (accountFormBinding != null) {
                // Two passes: find detects any tag, replaceAll strips them all, so "<u>TX</u>"
                // becomes "TX". Setting stateDropdown fires its own watchers.
                accountFormBinding.stateDropdown.setText(java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).replaceAll(""));
            } else {
                // Always throws; throw null is unreachable.
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
        }
    }

    /**
     * Intentionally empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        EditAddressFragment editAddressFragment = fragment;
        AccountFormBinding accountFormBinding = editAddressFragment.dataBinding;
        if (accountFormBinding != null) {
            // Cleared unconditionally on every change.
            accountFormBinding.zipLayout.setError(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
    }
}
