/*
 * Text watcher for the sign-in password field, built like SignInEmailWatcher: each change clears
 * the password layout's error, and afterwards any HTML-like tag in the text is cut out and the
 * result written back to passwordInput. That write fires the watcher again, which rewrites only
 * while a tag is still present.
 */
package account.signin.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AbstractSignInBinding;
import com.galletra.mandp.presentation.view.home.account.signIn.SignInFragment;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class SignInPasswordWatcher implements TextWatcher {
    public final SignInFragment signInFragment;

    public SignInPasswordWatcher(SignInFragment signInFragment) {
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

        // Clears the error SignInAction sets when the password is empty or shorter than 6
        // characters.
        binding.passwordLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Strips HTML tags from the entered text
        if (editable != null && editable.length() > 0) {
            SignInFragment fragment = this.signInFragment;
            // Quoted sections inside a tag may contain '>', e.g. 'a<x y="1>2">b' becomes 'ab'
            // because the quoted "1>2" is consumed whole.
            Pattern compile = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>", 0);
            String compileMessage = "compile(pattern)";
            Intrinsics.checkNotNullExpressionValue(compile, compileMessage);
            String htmlRegex = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>";
            // So 'p<w>d' is changed to 'pd' in the field, and that shorter text is what the length
            // check in SignInAction later sees.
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
                binding.passwordInput.setText(result);
            }

        }
    }
}
