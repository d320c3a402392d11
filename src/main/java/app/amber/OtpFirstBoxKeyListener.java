/*
 * Handles key presses for a PIN box by moving focus to text_box1 when delete is pressed, serving
 * either of two fragments that share the BaseOtpBinding layout. fragmentType picks the fragment
 * and its binding field: 0 means PinVerificationFragment and its binding, and any other value
 * means CodOTPVerificationFragment and its dataBinding. The fragment passed to the constructor
 * must be of the type that matches fragmentType, or the cast in onKey throws ClassCastException.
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

public final class OtpFirstBoxKeyListener implements View.OnKeyListener {
    public final Fragment fragment;
    public final int fragmentType;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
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
                    ((EditText) baseOtpBinding.contentLayout.findViewById(R.id.text_box1)).requestFocus();
                    BaseOtpBinding baseOtpBinding2 = pinVerificationFragment.binding;
                    if (baseOtpBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("databinding");
                        throw null;
                    }
                    // The cursor is moved only when text_box1 has text, since setSelection(1) on
                    // an empty box throws IndexOutOfBoundsException; with one digit it lands after
                    // that digit.
                    if (((EditText) baseOtpBinding2.contentLayout.findViewById(R.id.text_box1)).getText().length() > 0) {
                        BaseOtpBinding baseOtpBinding3 = pinVerificationFragment.binding;
                        if (baseOtpBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("databinding");
                            throw null;
                        }
                        ((EditText) baseOtpBinding3.contentLayout.findViewById(R.id.text_box1)).setSelection(1);
                    }
                }
                // Returning false leaves the event unconsumed, so the system's normal handling of
                // the key still runs after focus moves.
                return false;
            default:
                // Any fragmentType other than 0 lands here. The steps mirror case 0 but go through
                // CodOTPVerificationFragment's dataBinding, and a missing binding reports the name
                // dataBinding.
                CodOTPVerificationFragment codOTPVerificationFragment = (CodOTPVerificationFragment) fragment;
                CountDownTimer timer = CodOTPVerificationFragment.timer;
                Intrinsics.checkNotNullParameter(codOTPVerificationFragment, "this$0");
                if (keyCode == 67) {
                    BaseOtpBinding baseOtpBinding4 = codOTPVerificationFragment.dataBinding;
                    if (baseOtpBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    ((EditText) baseOtpBinding4.contentLayout.findViewById(R.id.text_box1)).requestFocus();
                    BaseOtpBinding baseOtpBinding5 = codOTPVerificationFragment.dataBinding;
                    if (baseOtpBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    if (((EditText) baseOtpBinding5.contentLayout.findViewById(R.id.text_box1)).getText().length() > 0) {
                        BaseOtpBinding baseOtpBinding6 = codOTPVerificationFragment.dataBinding;
                        if (baseOtpBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        ((EditText) baseOtpBinding6.contentLayout.findViewById(R.id.text_box1)).setSelection(1);
                    }
                }
                // Also false, for the same reason as in case 0.
                return false;
        }
    }

    public OtpFirstBoxKeyListener(Fragment fragment, int type) {
        this.fragmentType = type;
        this.fragment = fragment;
    }
}
