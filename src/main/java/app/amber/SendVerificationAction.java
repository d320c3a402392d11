package app.amber;

import com.galletra.mandp.domain.model.amber.AmberLoginResponse;
import com.galletra.mandp.domain.model.amber.CAmberCustomerDetailsX;
import com.galletra.mandp.domain.model.amber.VerificationPayload;
import com.galletra.mandp.presentation.view.amber.AmberConfirmationFragment;
import com.galletra.mandp.presentation.view.amber.AmberViewModel;

import app.databinding.RadioOptionsBinding;

/**
 * Sends a verification request to the contact picked on the radios. A null binding or null
 * loginDetails throws.
 */
public final class SendVerificationAction extends yg.k_2 implements xg.a_2 {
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
            yg.j.n("dataBinding");
            throw null;
        } else if (radioOptionsBinding.secondRadio.isChecked()) {
            AmberLoginResponse loginDetails = amberConfirmationFragment.loginDetails;
            if (loginDetails == null) {
                yg.j.n("mLoginDetails");
                throw null;
            }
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
            yg.j.n("dataBinding");
            throw null;
        } else if (radioOptionsBinding2.firstRadio.isChecked()) {
            AmberLoginResponse loginDetails = amberConfirmationFragment.loginDetails;
            if (loginDetails == null) {
                yg.j.n("mLoginDetails");
                throw null;
            }
            CAmberCustomerDetailsX customerDetails = loginDetails.getC_amberCustomerDetails();
            if (customerDetails != null) {
                String email = customerDetails.getEmail();
                if (email != null) {
                    amberConfirmationFragment.selectedPhone = email;
                }
            }
        }
        // Sends whatever selectedPhone holds, including its earlier value when neither radio is
        // checked.
        VerificationPayload payload = new VerificationPayload(amberConfirmationFragment.selectedPhone, true);
        ((AmberViewModel) amberConfirmationFragment.viewModel.getValue()).amberVerification(payload);
        return lg.o_2.a;
    }
}
