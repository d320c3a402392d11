/*
 * A no-argument Kotlin function object that resets the PinVerificationFragment's send-code UI and
 * asks its view model to run amberVerification for the stored verification identifier. It makes
 * btnSendCode clickable, hides the error message, then builds a VerificationPayload from
 * verificationIdentifier and true and passes it to getViewModel().amberVerification.
 */
package app.amber;

import android.view.View;

import com.galletra.mandp.domain.model.amber.VerificationPayload;
import com.galletra.mandp.presentation.view.amber.PinVerificationFragment;

import app.databinding.BaseOtpBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResendVerificationAction extends Lambda implements Function0 {
    public final PinVerificationFragment fragment;

    @Override
    public final Object invoke() {
        PinVerificationFragment pinVerificationFragment = fragment;
        BaseOtpBinding baseOtpBinding = pinVerificationFragment.binding;
        if (baseOtpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("databinding");
            throw null;
        }
        // The UI is reset before the identifier is checked, so if verificationIdentifier is null,
        // the button is already clickable and the error already hidden when the exception is
        // thrown.
        baseOtpBinding.btnSendCode.setClickable(true);
        BaseOtpBinding baseOtpBinding2 = pinVerificationFragment.binding;
        if (baseOtpBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("databinding");
            throw null;
        }
        // 8 is View.GONE
        baseOtpBinding2.tvErrorMessage.setVisibility(View.GONE);
        VerificationPayload verificationPayload;
        if (pinVerificationFragment.verificationIdentifier != null) {
            verificationPayload = new VerificationPayload(pinVerificationFragment.verificationIdentifier, true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mVerificationIdentifier");
            throw null;
        }
        pinVerificationFragment.getViewModel().amberVerification(verificationPayload);
        return Unit.INSTANCE;
    }

    public ResendVerificationAction(PinVerificationFragment pinVerificationFragment) {
        super(0);
        fragment = pinVerificationFragment;
    }
}
