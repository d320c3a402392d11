/*
 * Watches OTP box 3 with the same two-way rule as box 2. Exactly one character clears the error
 * display and moves focus to box 4. Any other length puts focus back on box 3. Either way, the
 * cursor is placed after the first character of the focused box only if that box is not empty.
 */
package otp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.payment.otp.CodOTPVerificationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OtpBox3Watcher implements TextWatcher {
    public final CodOTPVerificationFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
        boolean z = true;
        // Null, empty and multi-character text all count as not-one and take the backward path
        // further down.
        if (editable == null || editable.length() != 1) {
            z = false;
        }
        CodOTPVerificationFragment codOTPVerificationFragment = this.fragment;
        if (z) {
            codOTPVerificationFragment.dataBinding.tvErrorMessage.setVisibility(View.GONE);
            codOTPVerificationFragment.setOtpBoxesError(false);
            ((EditText) codOTPVerificationFragment.dataBinding.contentLayout.findViewById(R.id.text_box4)).requestFocus();
            CharSequence text = ((EditText) codOTPVerificationFragment.dataBinding.contentLayout.findViewById(R.id.text_box4)).getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            // Keeps the flag true only for a non-empty box 4, since setSelection(1) needs a
            // character to sit after.
            if (!(text.length() > 0)) {
                z = false;
            }
            if (z) {
                ((EditText) codOTPVerificationFragment.dataBinding.contentLayout.findViewById(R.id.text_box4)).setSelection(1);
                return;
            }
            return;
        }
        ((EditText) codOTPVerificationFragment.dataBinding.contentLayout.findViewById(R.id.text_box3)).requestFocus();
        // Focus has just returned to box 3; the flag, false on this path, becomes true when box 3
        // has text, so deleting its digit leaves the cursor alone while "59" puts it at position
        // 1.
        CharSequence text2 = ((EditText) codOTPVerificationFragment.dataBinding.contentLayout.findViewById(R.id.text_box3)).getText();
        Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
        if (text2.length() > 0) {
            z = true;
        }
        if (z) {
            ((EditText) codOTPVerificationFragment.dataBinding.contentLayout.findViewById(R.id.text_box3)).setSelection(1);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public OtpBox3Watcher(CodOTPVerificationFragment codOTPVerificationFragment) {
        this.fragment = codOTPVerificationFragment;
    }
}
