/*
 * On a delete key press, moves focus to text_box2 of one of two fragments that share the
 * BaseOtpBinding layout, and puts the cursor after its digit when it has one. fragmentType 0 uses
 * a PinVerificationFragment through its binding field; any other value uses a
 * CodOTPVerificationFragment through its dataBinding field. The constructor's fragment must match
 * that type, or the cast in onKey throws ClassCastException. Other keys do nothing, and onKey
 * always returns false.
 */
package app.amber;

import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.amber.PinVerificationFragment;
import com.galletra.mandp.presentation.view.payment.otp.CodOTPVerificationFragment;

import app.databinding.BaseOtpBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OtpSecondBoxKeyListener implements View.OnKeyListener {
    public final Fragment fragment;
    public final int fragmentType;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Shared by both cases for the third binding read, the one made just before setSelection.
        BaseOtpBinding baseOtpBinding3;
        int type = fragmentType;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                PinVerificationFragment pinVerificationFragment = (PinVerificationFragment) fragment;
                int initialAttempts = PinVerificationFragment.INITIAL_ATTEMPTS;
                Intrinsics.checkNotNullParameter(pinVerificationFragment, "this$0");
                // 67 is KeyEvent.KEYCODE_DEL
                if (keyCode == 67) {
                    BaseOtpBinding baseOtpBinding = pinVerificationFragment.binding;
                    if (baseOtpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("databinding");
                        throw null;
                    }
                    ((EditText) baseOtpBinding.contentLayout.findViewById(R.id.text_box2)).requestFocus();
                    BaseOtpBinding baseOtpBinding2 = pinVerificationFragment.binding;
                    if (baseOtpBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("databinding");
                        throw null;
                    }
                    // setSelection(1) throws IndexOutOfBoundsException on an empty box, so the
                    // cursor is moved only when text_box2 has a character; with one digit it ends
                    // up after it.
                    if (((EditText) baseOtpBinding2.contentLayout.findViewById(R.id.text_box2)).getText().length() > 0) {
                        baseOtpBinding3 = pinVerificationFragment.binding;
                        if (baseOtpBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("databinding");
                            throw null;
                        }
                        ((EditText) baseOtpBinding3.contentLayout.findViewById(R.id.text_box2)).setSelection(1);
                    }
                }
                // Returning false leaves the key unconsumed, so the system's default handling
                // still runs after focus moves.
                return false;
            default:
                // Every fragmentType other than 0 lands here. The steps mirror case 0 but read
                // CodOTPVerificationFragment's dataBinding, which is reported as dataBinding when
                // unset.
                CodOTPVerificationFragment codOTPVerificationFragment = (CodOTPVerificationFragment) fragment;
                CountDownTimer timer = CodOTPVerificationFragment.timer;
                Intrinsics.checkNotNullParameter(codOTPVerificationFragment, "this$0");
                if (keyCode == 67) {
                    BaseOtpBinding baseOtpBinding4 = codOTPVerificationFragment.dataBinding;
                    if (baseOtpBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    ((EditText) baseOtpBinding4.contentLayout.findViewById(R.id.text_box2)).requestFocus();
                    BaseOtpBinding baseOtpBinding5 = codOTPVerificationFragment.dataBinding;
                    if (baseOtpBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    if (((EditText) baseOtpBinding5.contentLayout.findViewById(R.id.text_box2)).getText().length() > 0) {
                        baseOtpBinding3 = codOTPVerificationFragment.dataBinding;
                        if (baseOtpBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        ((EditText) baseOtpBinding3.contentLayout.findViewById(R.id.text_box2)).setSelection(1);
                    }
                }
                return false;
        }
    }

    public OtpSecondBoxKeyListener(Fragment fragment, int type) {
        this.fragmentType = type;
        this.fragment = fragment;
    }
}
