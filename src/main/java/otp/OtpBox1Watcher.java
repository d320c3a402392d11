/*
 * Watches the first OTP box and moves input forward. Once that box holds exactly one character, it
 * hides the error message, clears the boxes' error state and moves focus to box 2, placing the
 * cursor after box 2's first character if it already has one. Any other length, including empty,
 * leaves focus and error display untouched.
 */
package otp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.payment.otp.CodOTPVerificationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OtpBox1Watcher implements TextWatcher {
    public final CodOTPVerificationFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
        boolean z;
        // Only a length of exactly one counts; null, empty or a pasted longer string all skip the
        // step.
        if (editable != null && editable.length() == 1) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            CodOTPVerificationFragment codOTPVerificationFragment = this.fragment;
            codOTPVerificationFragment.dataBinding.tvErrorMessage.setVisibility(View.GONE);
            codOTPVerificationFragment.setOtpBoxesError(false);
            ((EditText) codOTPVerificationFragment.dataBinding.contentLayout.findViewById(R.id.text_box2)).requestFocus();
            CharSequence text = ((EditText) codOTPVerificationFragment.dataBinding.contentLayout.findViewById(R.id.text_box2)).getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            // setSelection(1) needs at least one character, so the cursor is moved only when box 2
            // is not empty.
            if (text.length() > 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                ((EditText) codOTPVerificationFragment.dataBinding.contentLayout.findViewById(R.id.text_box2)).setSelection(1);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public OtpBox1Watcher(CodOTPVerificationFragment codOTPVerificationFragment) {
        this.fragment = codOTPVerificationFragment;
    }
}
