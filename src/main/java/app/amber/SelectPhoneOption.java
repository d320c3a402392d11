/*
 * Zero-argument function object that checks the second radio of the confirmation fragment and
 * clears the first, so only one of the two is on. SendVerificationAction reads the second radio as
 * the phone choice.
 */
package app.amber;

import com.galletra.mandp.presentation.view.amber.AmberConfirmationFragment;

import app.databinding.RadioOptionsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectPhoneOption extends Lambda implements Function0 {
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
            // The second radio is checked before the first is cleared, so both are briefly on
            // between the two calls.
            radioOptionsBinding.secondRadio.setChecked(true);
            // The binding is fetched a second time, and if dataBinding is unset either read throws
            // UninitializedPropertyAccessException.
            RadioOptionsBinding radioOptionsBinding2 = amberConfirmationFragment.dataBinding;
            if (radioOptionsBinding2 != null) {
                radioOptionsBinding2.firstRadio.setChecked(false);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }
}
