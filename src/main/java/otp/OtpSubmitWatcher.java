/*
 * Watches the last stage of OTP entry and submits the code. On every text change it checks that
 * all four boxes are non-empty and that the entered code equals the fragment's expected otp; any
 * miss shows the error message and marks the boxes. A match hides the keyboard, clears the error,
 * resets the resend flag and, if a basket id is stored, launches verification in the basket view
 * model's scope. After each change, focus goes to box 4 for a single character and to box 3
 * otherwise.
 */
package otp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.basket.CodOtpVerificationCoroutine;
import app.di.AppPreferences;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.home.BasketViewModel;
import com.galletra.mandp.presentation.view.payment.otp.CodOTPVerificationFragment;
import com.galletra.mandp.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class OtpSubmitWatcher implements TextWatcher {
    public final CodOTPVerificationFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
        boolean z = true;
        // A single character keeps focus on box 4; an empty or longer text sends focus back to box
        // 3.
        if (editable == null || editable.length() != 1) {
            z = false;
        }
        CodOTPVerificationFragment codOTPVerificationFragment = this.fragment;
        if (z) {
            ((EditText) codOTPVerificationFragment.dataBinding.contentLayout.findViewById(R.id.text_box4)).requestFocus();
            return;
        }
        ((EditText) codOTPVerificationFragment.dataBinding.contentLayout.findViewById(R.id.text_box3)).requestFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        CodOTPVerificationFragment codOTPVerificationFragment = this.fragment;
        // The boxes are checked in order and the checks stop at the first empty box, so box 4 is
        // read only when boxes 1 to 3 all have text.
        boolean isFilled = ((EditText) codOTPVerificationFragment.dataBinding.contentLayout.findViewById(R.id.text_box1)).getText().toString().length() > 0;
        if (isFilled) {
            isFilled = ((EditText) codOTPVerificationFragment.dataBinding.contentLayout.findViewById(R.id.text_box2)).getText().toString().length() > 0;
        }
        if (isFilled) {
            isFilled = ((EditText) codOTPVerificationFragment.dataBinding.contentLayout.findViewById(R.id.text_box3)).getText().toString().length() > 0;
        }
        if (isFilled) {
            isFilled = ((EditText) codOTPVerificationFragment.dataBinding.contentLayout.findViewById(R.id.text_box4)).getText().toString().length() > 0;
        }
        // Submit only when all four boxes are filled and the entered code matches the expected one
        if (!isFilled || !Intrinsics.areEqual(codOTPVerificationFragment.getEnteredOtp(), codOTPVerificationFragment.otp)) {
            // This also runs while boxes are still being filled or cleared, since onTextChanged
            // fires on every edit, so the error shows whenever the code is incomplete.
            codOTPVerificationFragment.setOtpBoxesError(true);
            codOTPVerificationFragment.dataBinding.tvErrorMessage.setVisibility(View.VISIBLE);
        } else if (isFilled) {
            ExtensionsKt.hideKeyboard(codOTPVerificationFragment);
            codOTPVerificationFragment.dataBinding.tvErrorMessage.setVisibility(View.GONE);
            codOTPVerificationFragment.setOtpBoxesError(false);
            // A successful match ends any resend in progress before verification starts.
            codOTPVerificationFragment.isOtpResendInProgress = false;
            String basketId = AppPreferences.getBasketId();
            // With no stored basket id the error is still cleared and the keyboard hidden, but no
            // verification is launched.
            if (basketId != null) {
                BasketViewModel viewModel = codOTPVerificationFragment.getViewModel();
                String shipmentId = codOTPVerificationFragment.shipmentId;
                String enteredOtp = codOTPVerificationFragment.getEnteredOtp();
                viewModel.getClass();
                // These Kotlin checks throw a NullPointerException if the shipment id or entered
                // code is null, before the coroutine is launched.
                Intrinsics.checkNotNullParameter(shipmentId, "shipment_id");
                Intrinsics.checkNotNullParameter(enteredOtp, "otpCode");
                // The launch does not wait: the entered code and ids are passed to
                // CodOtpVerificationCoroutine, and its result is handled by the view model.
                kotlinx.coroutines.BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new CodOtpVerificationCoroutine(viewModel, basketId, shipmentId, enteredOtp).invoke(continuation));
            }
        }
    }

    public OtpSubmitWatcher(CodOTPVerificationFragment codOTPVerificationFragment) {
        this.fragment = codOTPVerificationFragment;
    }
}
