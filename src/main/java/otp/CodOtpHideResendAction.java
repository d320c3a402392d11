/*
 * A no-argument callback that closes the COD OTP verification fragment by calling its
 * finishWithResult with the fragment itself and false, then returns Unit; it does nothing else
 * with the fragment.
 */
package otp;

import com.galletra.mandp.presentation.view.payment.otp.CodOTPVerificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CodOtpHideResendAction extends Lambda implements Function0 {
    public final CodOTPVerificationFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.finishWithResult(this.fragment, false);
        return Unit.INSTANCE;
    }

    public CodOtpHideResendAction(CodOTPVerificationFragment codOTPVerificationFragment) {
        super(0);
        this.fragment = codOTPVerificationFragment;
    }
}
