/*
 * Text watcher for the sign-in e-mail field: each change clears the e-mail layout's error, and
 * after the change any HTML-like tag is removed from the text. Writing the stripped text back
 * fires the watcher again, which rewrites only if a tag remains.
 */
package account.signin.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AbstractSignInBinding;
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class SignInEmailWatcher implements TextWatcher {
    public final SignInFragment signInFragment;

    public SignInEmailWatcher(SignInFragment signInFragment) {
        this.signInFragment = signInFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        AbstractSignInBinding binding = this.signInFragment.fragmentSignInBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentSignInBinding");
            throw null;
        }

        // Clears the error SignInAction puts on emailLayout as soon as the text changes.
        binding.emailLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Strips HTML tags from the entered text
        if (editable != null && editable.length() > 0) {
            SignInFragment fragment = this.signInFragment;
            Pattern compile = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>", 0);
            String compileMessage = "compile(pattern)";
            Intrinsics.checkNotNullExpressionValue(compile, compileMessage);
            String htmlRegex = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>";
            // Replacement happens only when a tag is found, so ordinary input is never rewritten.
            if (compile.matcher(editable).find()) {
                AbstractSignInBinding binding = fragment.fragmentSignInBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentSignInBinding");
                    throw null;
                }

                Pattern nativePattern = Pattern.compile(htmlRegex, 0);
                Intrinsics.checkNotNullExpressionValue(nativePattern, compileMessage);
                String result = nativePattern.matcher(editable).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(result, "nativePattern.matcher(in…).replaceAll(replacement)");
                binding.emailInput.setText(result);
            }

        }
    }
}
