/*
 * Gives live feedback on a password field of the sign-up form. After each edit, afterTextChanged
 * strips HTML-like tags into inputFourth, hides rootLayout for empty text and shows it otherwise,
 * then tints four rule indicators with a failing or passing color: at least 8 characters, an
 * uppercase letter, a digit, and none of a fixed set of characters. onTextChanged, which
 * TextWatcher calls before afterTextChanged, clears the error on layoutFifth. Every use of
 * fragment.signUpBinding re-reads and null-checks it, throwing the uninitialized-property
 * exception while it is unset.
 */
package app.signup;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.databinding.CheckoutFormBinding2;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.account.signUp.SignUpFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PasswordWatcher2 implements TextWatcher {
    public final SignUpFragment fragment;

    public PasswordWatcher2(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Null and zero-length text both count as empty and skip the tag check.
        boolean isEmpty = true;
        if (editable != null && editable.length() > 0) {
            isEmpty = false;
        }
        // strip anything that looks like an HTML tag
        if (!isEmpty && java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).find()) {
            // The pattern matches '<', then any run of double-quoted strings, single-quoted
            // strings or single characters other than quotes and '>', then '>'; a '>' inside
            // quotes does not end the tag. For a<b x=">">c the match is <b x=">">, leaving ac; a
            // lone '<' never matches.
            CheckoutFormBinding2 checkoutFormBinding2 = this.fragment.signUpBinding;
            if (checkoutFormBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
                throw null;
            }
            String stripped = java.util.regex.Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>").matcher(editable).replaceAll("");
            // Only the stripped copy goes back into inputFourth; the checks below keep reading
            // editable, the text passed into this call.
            checkoutFormBinding2.inputFourth.setText(stripped);
        }
        // A null editable skips the visibility change and every rule indicator, leaving them as
        // they were.
        if (editable != null) {
            if (editable.length() == 0) {
                CheckoutFormBinding2 layoutSignupScreenBinding = this.fragment.signUpBinding;
                if (layoutSignupScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
                    throw null;
                }
                // GONE, unlike INVISIBLE, also frees the layout space, so rootLayout takes no room
                // until something is typed.
                layoutSignupScreenBinding.rootLayout.setVisibility(View.GONE);
            } else {
                CheckoutFormBinding2 layoutSignupScreenBinding2 = this.fragment.signUpBinding;
                if (layoutSignupScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
                    throw null;
                }
                layoutSignupScreenBinding2.rootLayout.setVisibility(View.VISIBLE);
            }

            // Colors are resolved on each call; colorHighlightPrimary marks a failed rule and
            // colorFinished a passed one. requireContext throws IllegalStateException when the
            // fragment is not attached.
            int colorHighlightPrimary = ContextCompat.getColor(this.fragment.requireContext(), R.color.red);
            int colorFinished = ContextCompat.getColor(this.fragment.requireContext(), R.color.green_success);

            // minimum length rule
            if (editable.length() < 8) {
                // Length counts UTF-16 units: Abc1234 (7) paints imageFirst and textFirst in the
                // failing color, while Abc12345 (8) takes the else branch; a character outside the
                // Basic Multilingual Plane counts twice.
                CheckoutFormBinding2 checkoutFormBinding23 = this.fragment.signUpBinding;
                if (checkoutFormBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
                    throw null;
                }
                // SRC_IN keeps the icon's shape and alpha while replacing its colors with the
                // given one.
                checkoutFormBinding23.imageFirst.setColorFilter(new PorterDuffColorFilter(colorHighlightPrimary, PorterDuff.Mode.SRC_IN));
                CheckoutFormBinding2 bindings2 = this.fragment.signUpBinding;
                if (bindings2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
                    throw null;
                }
                bindings2.textFirst.setTextColor(colorHighlightPrimary);
            } else {
                CheckoutFormBinding2 checkoutFormBinding22 = this.fragment.signUpBinding;
                if (checkoutFormBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
                    throw null;
                }
                checkoutFormBinding22.imageFirst.setColorFilter(new PorterDuffColorFilter(colorFinished, PorterDuff.Mode.SRC_IN));
                CheckoutFormBinding2 bindings = this.fragment.signUpBinding;
                if (bindings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
                    throw null;
                }
                bindings.textFirst.setTextColor(colorFinished);
            }
            boolean hasUpperCase = false;
            // Stops at the first hit; Character.isUpperCase accepts any Unicode uppercase letter,
            // so abcÄ passes as well as abcD.
            for (int index = 0; index < editable.length(); index++) {
                if (Character.isUpperCase(editable.charAt(index))) {
                    hasUpperCase = true;
                    break;
                }
            }
            // Indicator pairs are not numbered alike: uppercase drives imageFourth with textSixth,
            // digits imageSecond with textSecond, and the character set imageThird with textFifth.
            if (!hasUpperCase) {
                CheckoutFormBinding2 binding3 = this.fragment.signUpBinding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
                    throw null;
                }
                binding3.imageFourth.setColorFilter(new PorterDuffColorFilter(colorHighlightPrimary, PorterDuff.Mode.SRC_IN));
                CheckoutFormBinding2 bindings6 = this.fragment.signUpBinding;
                if (bindings6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
                    throw null;
                }
                bindings6.textSixth.setTextColor(colorHighlightPrimary);
            } else {
                CheckoutFormBinding2 binding = this.fragment.signUpBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
                    throw null;
                }
                binding.imageFourth.setColorFilter(new PorterDuffColorFilter(colorFinished, PorterDuff.Mode.SRC_IN));
                CheckoutFormBinding2 bindings4 = this.fragment.signUpBinding;
                if (bindings4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
                    throw null;
                }
                bindings4.textSixth.setTextColor(colorFinished);
            }
            boolean hasDigit = false;
            for (int index = 0; index < editable.length(); index++) {
                // Character.isDigit accepts any Unicode decimal digit, not only 0 to 9.
                if (Character.isDigit(editable.charAt(index))) {
                    hasDigit = true;
                    break;
                }
            }
            if (!hasDigit) {
                CheckoutFormBinding2 binding3 = this.fragment.signUpBinding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
                    throw null;
                }
                binding3.imageSecond.setColorFilter(new PorterDuffColorFilter(colorHighlightPrimary, PorterDuff.Mode.SRC_IN));
                CheckoutFormBinding2 bindings10 = this.fragment.signUpBinding;
                if (bindings10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
                    throw null;
                }
                bindings10.textSecond.setTextColor(colorHighlightPrimary);
            } else {
                CheckoutFormBinding2 binding3 = this.fragment.signUpBinding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
                    throw null;
                }
                binding3.imageSecond.setColorFilter(new PorterDuffColorFilter(colorFinished, PorterDuff.Mode.SRC_IN));
                CheckoutFormBinding2 bindings8 = this.fragment.signUpBinding;
                if (bindings8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
                    throw null;
                }
                bindings8.textSecond.setTextColor(colorFinished);
            }
            // these characters are not allowed in the password
            String specialChars = " .,\\-|/=";
            // The literal holds eight characters: space, period, comma, backslash, hyphen, pipe,
            // slash and equals, the double backslash being one escaped backslash.
            boolean hasSpecial = false;
            for (int index = 0; index < editable.length(); index++) {
                // Exact, case-sensitive search of the set for the current character; an index of 0
                // or more means it is present, so pass word1A stops at the space.
                if (StringsKt.indexOf(specialChars, editable.charAt(index), 0, false) >= 0) {
                    hasSpecial = true;
                    break;
                }
            }
            // Fetched once before the branch but null-checked inside each branch.
            CheckoutFormBinding2 checkoutFormBinding29 = this.fragment.signUpBinding;
            if (hasSpecial) {
                if (checkoutFormBinding29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
                    throw null;
                }
                checkoutFormBinding29.imageThird.setColorFilter(new PorterDuffColorFilter(colorHighlightPrimary, PorterDuff.Mode.SRC_IN));
                CheckoutFormBinding2 bindings12 = this.fragment.signUpBinding;
                if (bindings12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
                    throw null;
                }
                bindings12.textFifth.setTextColor(colorHighlightPrimary);
                // Returning here means a password with a listed character never reaches the
                // passing tint below.
                return;
            }
            if (checkoutFormBinding29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
                throw null;
            }
            checkoutFormBinding29.imageThird.setColorFilter(new PorterDuffColorFilter(colorFinished, PorterDuff.Mode.SRC_IN));
            CheckoutFormBinding2 bindings14 = this.fragment.signUpBinding;
            if (bindings14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
                throw null;
            }
            bindings14.textFifth.setTextColor(colorFinished);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Runs on every change, so any error on layoutFifth disappears with the first keystroke
        // after it was set.
        CheckoutFormBinding2 checkoutFormBinding2 = this.fragment.signUpBinding;
        if (checkoutFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signUpBinding");
            throw null;
        }
        checkoutFormBinding2.layoutFifth.setError(null);
    }
}
