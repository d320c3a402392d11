/*
 * Text watcher for the new-password field of PasswordChangeFragment. Any edit clears that field's
 * error. Once the text contains something shaped like an HTML tag, the text with every such tag
 * removed is written back into newPasswordInput.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.galletra.mandp.presentation.view.PasswordChangeFragment;

import app.databinding.PasswordChangeFragmentBinding;

public final class PasswordHtmlStripWatcher implements TextWatcher {
    public final PasswordChangeFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        // Remove HTML tags from the typed text
        if (editable != null && editable.length() > 0
                && java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).find()) {
            PasswordChangeFragmentBinding binding = fragment.dataBinding;
            String stripped = java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).replaceAll("");
            // setText replaces the whole text and fires this watcher again on the cleaned value.
            // For example "a<b>c" is written back as "ac".
            binding.newPasswordInput.setText(stripped);
        }
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        fragment.dataBinding.newPasswordLayout.setError(null);
    }

    public PasswordHtmlStripWatcher(PasswordChangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }
}
