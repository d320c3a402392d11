/*
 * Moves focus between PIN boxes as the watched box changes. When that box holds exactly one
 * character, the watcher hides the error message and focuses text_box5; otherwise it focuses
 * text_box3. In both cases, if the newly focused box is not empty, the caret is placed after its
 * first character. Each view is looked up again through the fragment's binding, which must be set
 * while the watcher is attached.
 */
package app.amber;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.amber.PinVerificationFragment;

import app.databinding.BaseOtpBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PinFieldWatcher35 implements TextWatcher {
    public final PinVerificationFragment fragment;

    public PinFieldWatcher35(PinVerificationFragment pinVerificationFragment) {
        this.fragment = pinVerificationFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Null, empty and multi-character text are all treated as not single. For example,
        // deleting the digit leaves length 0, which sends focus to text_box3.
        boolean singleChar = true;
        PinVerificationFragment pinVerificationFragment = this.fragment;
        if (editable == null || editable.length() != 1) {
            singleChar = false;
        }
        if (singleChar) {
            BaseOtpBinding databinding = pinVerificationFragment.binding;
            if (databinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            // The error text is hidden only when a character is typed, so it stays visible while
            // the user deletes.
            databinding.tvErrorMessage.setVisibility(View.GONE);
            BaseOtpBinding databinding2 = pinVerificationFragment.binding;
            if (databinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            ((EditText) databinding2.contentLayout.findViewById(R.id.text_box5)).requestFocus();
            BaseOtpBinding binding = pinVerificationFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            Editable text = ((EditText) binding.contentLayout.findViewById(R.id.text_box5)).getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            // When the target box is empty, the caret is left where requestFocus put it, because
            // setSelection(1) would be out of range on empty text.
            if (!(text.length() > 0)) {
                return;
            }
            BaseOtpBinding binding2 = pinVerificationFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            ((EditText) binding2.contentLayout.findViewById(R.id.text_box5)).setSelection(1);
            return;
        }
        BaseOtpBinding binding = pinVerificationFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("databinding");
            throw null;
        }
        ((EditText) binding.contentLayout.findViewById(R.id.text_box3)).requestFocus();
        BaseOtpBinding binding2 = pinVerificationFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("databinding");
            throw null;
        }
        Editable text2 = ((EditText) binding2.contentLayout.findViewById(R.id.text_box3)).getText();
        Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
        // The same guard as above: setSelection(1) needs at least one character in the box.
        if (!(text2.length() > 0)) {
            return;
        }
        BaseOtpBinding binding3 = pinVerificationFragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("databinding");
            throw null;
        }
        ((EditText) binding3.contentLayout.findViewById(R.id.text_box3)).setSelection(1);

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
