/*
 * A no-argument callback that asks for the COD OTP to be sent again. It hides the keyboard, then,
 * only if a basket id is stored, marks a resend as in progress on the fragment and calls the view
 * model's sendCodOtpOption with the basket id, shipment id and delivery channel. It returns Unit
 * in either case.
 */
package otp;

import app.di.AppPreferences;

import com.galletra.mandp.presentation.view.home.BasketViewModel;
import com.galletra.mandp.presentation.view.payment.otp.CodOTPVerificationFragment;
import com.galletra.mandp.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ResendOtpAction extends Lambda implements Function0 {
    public final CodOTPVerificationFragment fragment;

    @Override
    public final Object invoke() {
        CodOTPVerificationFragment codOTPVerificationFragment = this.fragment;
        // The keyboard is hidden even when no basket id is stored and nothing is sent.
        ExtensionsKt.hideKeyboard(codOTPVerificationFragment);
        String basketId = AppPreferences.getBasketId();
        if (basketId != null) {
            // The flag is set before the request so the fragment sees a resend in progress; a
            // later matching OTP entry clears it.
            codOTPVerificationFragment.isOtpResendInProgress = true;
            BasketViewModel viewModel = codOTPVerificationFragment.getViewModel();
            String shipmentId = codOTPVerificationFragment.shipmentId;
            // An "@" in the selected contact means the code goes by e-mail, otherwise by SMS
            viewModel.sendCodOtpOption(basketId, shipmentId, StringsKt.contains(codOTPVerificationFragment.selectedValue, "@", false) ? "email" : "sms");
        }
        return Unit.INSTANCE;
    }

    public ResendOtpAction(CodOTPVerificationFragment codOTPVerificationFragment) {
        super(0);
        this.fragment = codOTPVerificationFragment;
    }
}
