/*
 * Text watcher for the password-change screen that writes into its confirm-password input. Each
 * text change clears the error on confirmPasswordLayout. After a change, text containing something
 * shaped like an HTML tag is replaced with the same text minus those tags. Both callbacks read the
 * fragment's dataBinding, so events must only arrive once that binding is set.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.galletra.mandp.presentation.view.PasswordChangeFragment;

import app.databinding.PasswordChangeFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlTagStripWatcher implements TextWatcher {

    public final PasswordChangeFragment fragment;

    public HtmlTagStripWatcher(PasswordChangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Removes anything that looks like an HTML tag from the typed text
        if (!(editable == null || editable.length() <= 0) && java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).find()) {
            PasswordChangeFragmentBinding passwordChangeFragmentBinding = this.fragment.dataBinding;
            if (passwordChangeFragmentBinding != null) {
                String replaceAll = java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).replaceAll("");
                // If this watcher is attached to confirmPasswordInput, setText re-enters
                // afterTextChanged with the stripped text.
                passwordChangeFragmentBinding.confirmPasswordInput.setText(replaceAll);
                return;
            }
            // An unset binding reaches Intrinsics.throwUninitializedPropertyAccessException, and throw null then raises a NullPointerException
            // instead of skipping the edit.
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        PasswordChangeFragmentBinding passwordChangeFragmentBinding = this.fragment.dataBinding;
        if (passwordChangeFragmentBinding != null) {
            // Every change clears the layout's error, so a stale validation message disappears as
            // soon as the text changes.
            passwordChangeFragmentBinding.confirmPasswordLayout.setError(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
    }
}
