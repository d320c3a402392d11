/*
 * Text watcher that removes markup-like tags from the watched text and writes the result into
 * districtInput. On each text change it also clears the error on cityLayout. Both steps read
 * dataBinding from the settings fragment at call time and throw if it was never assigned.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.galletra.mandp.presentation.view.SettingsFragment;

import app.databinding.CheckoutFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsTitleTagWatcher implements TextWatcher {
    public final SettingsFragment fragment;

    public SettingsTitleTagWatcher(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Null or empty text skips the tag check, so an emptied field is never rewritten.
        boolean notEmpty = true;
        if (editable == null || editable.length() <= 0) {
            notEmpty = false;
        }
        if (notEmpty) {
            // Strips markup tags from the typed text
            if (java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).find()) {
                // dataBinding is only read once a tag turns up, so untagged text leaves it alone
                // here.
                CheckoutFormBinding checkoutFormBinding = this.fragment.dataBinding;
                if (checkoutFormBinding != null) {
                    // A match is a less-than sign, any quoted runs or characters other than quotes
                    // and greater-than, then a greater-than sign. For example, Old <i>Town</i>
                    // becomes Old Town. A greater-than sign inside quotes stays within the match.
                    String stripped = java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).replaceAll("");
                    checkoutFormBinding.districtInput.setText(stripped);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs before afterTextChanged on every change, so the cityLayout error clears as soon as
        // typing starts.
        CheckoutFormBinding checkoutFormBinding = this.fragment.dataBinding;
        if (checkoutFormBinding != null) {
            checkoutFormBinding.cityLayout.setError(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
    }
}
