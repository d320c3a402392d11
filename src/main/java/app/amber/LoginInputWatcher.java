/*
 * Watches the login identifier field through the login fragment's dataBinding. Each edit clears
 * the fragment's error state and hides its message text, and after each edit any tag-like text is
 * stripped out. The binding must be set before the user can type, or the watcher throws.
 */
package app.amber;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.galletra.mandp.presentation.view.amber.AmberLoginFragment;

import app.databinding.PhoneVerifyBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LoginInputWatcher implements TextWatcher {
    public final AmberLoginFragment fragment;

    public LoginInputWatcher(AmberLoginFragment amberLoginFragment) {
        this.fragment = amberLoginFragment;
    }

    // Removes anything that looks like a markup tag from the typed input
    @Override
    public final void afterTextChanged(Editable editable) {
        // The pattern matches a < followed by quoted runs or by characters other than quotes and
        // >, then a closing >. For example, typing ab<b>c matches <b>, and the field becomes abc.
        if (editable != null && editable.length() > 0
                && java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).find()) {
            PhoneVerifyBinding phoneVerifyBinding = this.fragment.dataBinding;
            if (phoneVerifyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            String value = java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).replaceAll("");
            // setText fires this watcher again, so onTextChanged clears the error state once more
            // and the re-entry repeats the tag check on the new text.
            phoneVerifyBinding.codeInput.setText(value);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int initialState = AmberLoginFragment.INITIAL_STATE;
        AmberLoginFragment amberLoginFragment = this.fragment;
        // This runs on every change, including the one made by the stripping above, so an error
        // shown after a failed submit disappears as soon as the text is edited.
        amberLoginFragment.updateInputErrorState(false);
        PhoneVerifyBinding phoneVerifyBinding = amberLoginFragment.dataBinding;
        if (phoneVerifyBinding != null) {
            phoneVerifyBinding.messageText.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
    }
}
