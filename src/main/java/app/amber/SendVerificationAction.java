/*
 * Zero-argument function object that sends a verification request for the contact chosen on the
 * confirmation screen. It reads the two radios and copies the customer's phone (second radio) or
 * email (first radio) from the fragment's stored login response into the fragment's selectedPhone
 * field. It then passes that value with a true flag in a VerificationPayload to the view model.
 * Both dataBinding and mLoginDetails must be set before this runs.
 */
package app.amber;

import com.galletra.mandp.domain.model.amber.AmberLoginResponse;
import com.galletra.mandp.domain.model.amber.CAmberCustomerDetailsX;
import com.galletra.mandp.domain.model.amber.VerificationPayload;
import com.galletra.mandp.presentation.view.amber.AmberConfirmationFragment;
import com.galletra.mandp.presentation.view.amber.AmberViewModel;

import app.databinding.RadioOptionsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendVerificationAction extends Lambda implements Function0 {
    public final AmberConfirmationFragment fragment;

    public SendVerificationAction(AmberConfirmationFragment amberConfirmationFragment) {
        super(0);
        this.fragment = amberConfirmationFragment;
    }

    @Override
    public final Object invoke() {
        AmberConfirmationFragment amberConfirmationFragment = this.fragment;
        RadioOptionsBinding radioOptionsBinding = amberConfirmationFragment.dataBinding;
        if (radioOptionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        } else if (radioOptionsBinding.secondRadio.isChecked()) {
            AmberLoginResponse loginDetails = amberConfirmationFragment.mLoginDetails;
            if (loginDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLoginDetails");
                throw null;
            }
            // A missing customer-details object or a null phone leaves selectedPhone unchanged.
            CAmberCustomerDetailsX customerDetails = loginDetails.getC_amberCustomerDetails();
            if (customerDetails != null) {
                String phone = customerDetails.getPhone();
                if (phone != null) {
                    amberConfirmationFragment.selectedPhone = phone;
                }
            }
        }
        RadioOptionsBinding radioOptionsBinding2 = amberConfirmationFragment.dataBinding;
        if (radioOptionsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        } else if (radioOptionsBinding2.firstRadio.isChecked()) {
            AmberLoginResponse loginDetails = amberConfirmationFragment.mLoginDetails;
            if (loginDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLoginDetails");
                throw null;
            }
            CAmberCustomerDetailsX customerDetails = loginDetails.getC_amberCustomerDetails();
            // A null customer-details object or a null email keeps the earlier value of
            // selectedPhone.
            if (customerDetails != null) {
                String email = customerDetails.getEmail();
                if (email != null) {
                    amberConfirmationFragment.selectedPhone = email;
                }
            }
        }
        // If neither radio supplied a value, whatever selectedPhone already held is sent, such as
        // a value from an earlier invoke.
        VerificationPayload payload = new VerificationPayload(amberConfirmationFragment.selectedPhone, true);
        amberConfirmationFragment.getViewModel().amberVerification(payload);
        return Unit.INSTANCE;
    }
}
