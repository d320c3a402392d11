/*
 * Text watcher for the reset-password e-mail field: each change clears the field's error, and
 * after the change any HTML-like tag is removed from the text. setText with the stripped text
 * fires the watcher again, and it replaces the text only if that text still contains a tag.
 */
package account.signin.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.PromoCodeBaseBinding;
import com.galletra.mandp.presentation.view.home.account.signIn.ResetPasswordFragment;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordTextWatcher implements TextWatcher {
    public final ResetPasswordFragment resetPasswordFragment;

    public ResetPasswordTextWatcher(ResetPasswordFragment resetPasswordFragment) {
        this.resetPasswordFragment = resetPasswordFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Any edit clears the error ResetPasswordSubmitAction sets on the same layout.
        PromoCodeBaseBinding binding = this.resetPasswordFragment.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        binding.codeLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Strips HTML tags from the entered text
        if (editable != null && editable.length() > 0) {
            ResetPasswordFragment fragment = this.resetPasswordFragment;
            // The pattern matches '<', then any run of double-quoted strings, single-quoted
            // strings or characters other than quotes and '>', then '>'; e.g. 'a<b>c' becomes 'ac'
            // and 'x<a href="y">z' becomes 'xz'.
            Pattern compile = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>", 0);
            String compileMessage = "compile(pattern)";
            Intrinsics.checkNotNullExpressionValue(compile, compileMessage);
            String htmlRegex = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>";
            // Text is rewritten only when a tag is found, so ordinary typing never resets the
            // field.
            if (compile.matcher(editable).find()) {
                PromoCodeBaseBinding binding = fragment.dataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                Pattern nativePattern = Pattern.compile(htmlRegex, 0);
                Intrinsics.checkNotNullExpressionValue(nativePattern, compileMessage);
                String stripped = nativePattern.matcher(editable).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(stripped, "nativePattern.matcher(in…).replaceAll(replacement)");
                binding.codeInput.setText(stripped);
            }

        }
    }
}
