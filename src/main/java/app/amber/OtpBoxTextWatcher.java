/*
 * Moves focus between the PIN boxes of a PinVerificationFragment as the watched box's text
 * changes; afterTextChanged does all the work and the other two callbacks are empty. Each step
 * rereads the fragment's binding, which must already be set, or Kotlin's
 * UninitializedPropertyAccessException is thrown.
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

public final class OtpBoxTextWatcher implements TextWatcher {
    public final PinVerificationFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        // Starts true and is cleared only when the target box is empty; it guards the
        // setSelection(1) calls, which would throw IndexOutOfBoundsException on an empty box.
        boolean hasText = true;
        // Exactly one character picks the forward branch; null, empty or longer text picks the
        // else branch. For example, typing a digit into the empty watched box gives length 1 and
        // moves focus to text_box3, while deleting it gives length 0 and moves focus to text_box2.
        int singleChar = editable != null && editable.length() == 1 ? 1 : 0;
        PinVerificationFragment pinVerificationFragment = fragment;
        if (singleChar != 0) {
            BaseOtpBinding baseOtpBinding = pinVerificationFragment.binding;
            if (baseOtpBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            // 8 is View.GONE
            baseOtpBinding.tvErrorMessage.setVisibility(View.GONE);
            BaseOtpBinding baseOtpBinding2 = pinVerificationFragment.binding;
            if (baseOtpBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            ((EditText) baseOtpBinding2.contentLayout.findViewById(R.id.text_box3)).requestFocus();
            BaseOtpBinding baseOtpBinding3 = pinVerificationFragment.binding;
            if (baseOtpBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            if (((EditText) baseOtpBinding3.contentLayout.findViewById(R.id.text_box3)).getText().length() <= 0) {
                hasText = false;
            }
            if (hasText) {
                BaseOtpBinding baseOtpBinding4 = pinVerificationFragment.binding;
                if (baseOtpBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("databinding");
                    throw null;
                }
                ((EditText) baseOtpBinding4.contentLayout.findViewById(R.id.text_box3)).setSelection(1);
            }
        } else {
            BaseOtpBinding baseOtpBinding5 = pinVerificationFragment.binding;
            if (baseOtpBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            ((EditText) baseOtpBinding5.contentLayout.findViewById(R.id.text_box2)).requestFocus();
            BaseOtpBinding baseOtpBinding6 = pinVerificationFragment.binding;
            if (baseOtpBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            if (((EditText) baseOtpBinding6.contentLayout.findViewById(R.id.text_box2)).getText().length() <= 0) {
                hasText = false;
            }
            if (hasText) {
                BaseOtpBinding baseOtpBinding7 = pinVerificationFragment.binding;
                if (baseOtpBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("databinding");
                    throw null;
                }
                ((EditText) baseOtpBinding7.contentLayout.findViewById(R.id.text_box2)).setSelection(1);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public OtpBoxTextWatcher(PinVerificationFragment pinVerificationFragment) {
        fragment = pinVerificationFragment;
    }
}
