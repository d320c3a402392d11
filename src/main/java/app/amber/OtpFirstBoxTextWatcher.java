/*
 * Advances focus from a PIN box to text_box2 of a PinVerificationFragment once the watched box
 * holds exactly one character; the before-change and on-change callbacks are empty. Each step
 * rereads the fragment's binding, which must be set, or an UninitializedPropertyAccessException is
 * thrown.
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

public final class OtpFirstBoxTextWatcher implements TextWatcher {
    public final PinVerificationFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        // Null, empty and multi-character text do nothing here, so deleting a digit leaves focus
        // where it is; only a length of 1, such as one typed digit, moves on.
        if (editable != null && editable.length() == 1) {
            PinVerificationFragment pinVerificationFragment = fragment;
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
            ((EditText) baseOtpBinding2.contentLayout.findViewById(R.id.text_box2)).requestFocus();
            BaseOtpBinding baseOtpBinding3 = pinVerificationFragment.binding;
            if (baseOtpBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            // setSelection(1) needs at least one character, so the cursor is moved to after
            // text_box2's digit only when that box is not empty.
            if (((EditText) baseOtpBinding3.contentLayout.findViewById(R.id.text_box2)).getText().length() > 0) {
                BaseOtpBinding baseOtpBinding4 = pinVerificationFragment.binding;
                if (baseOtpBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("databinding");
                    throw null;
                }
                ((EditText) baseOtpBinding4.contentLayout.findViewById(R.id.text_box2)).setSelection(1);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public OtpFirstBoxTextWatcher(PinVerificationFragment pinVerificationFragment) {
        fragment = pinVerificationFragment;
    }
}
