package app.amber;

import com.galletra.mandp.presentation.view.amber.AmberConfirmationFragment;

import app.databinding.RadioOptionsBinding;

/**
 * Checks the second radio and clears the first, so only one stays checked. SendVerificationAction
 * reads the second radio as the phone choice.
 */
public final class SelectPhoneOption extends yg.k_2 implements xg.a_2 {
    public final AmberConfirmationFragment fragment;

    public SelectPhoneOption(AmberConfirmationFragment amberConfirmationFragment) {
        super(0);
        this.fragment = amberConfirmationFragment;
    }

    @Override
    public final Object invoke() {
        AmberConfirmationFragment amberConfirmationFragment = this.fragment;
        RadioOptionsBinding radioOptionsBinding = amberConfirmationFragment.dataBinding;
        if (radioOptionsBinding != null) {
            radioOptionsBinding.secondRadio.setChecked(true);
            RadioOptionsBinding radioOptionsBinding2 = amberConfirmationFragment.dataBinding;
            if (radioOptionsBinding2 != null) {
                radioOptionsBinding2.firstRadio.setChecked(false);
                return lg.o_2.a;
            }
            // A missing binding ends in an exception before either radio changes state.
            yg.j.n("dataBinding");
            throw null;
        }
        yg.j.n("dataBinding");
        throw null;
    }
}
