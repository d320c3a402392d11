/*
 * Zero-argument function object that checks the first radio of the confirmation fragment and
 * clears the second, so only one of the two is on. SendVerificationAction reads the first radio as
 * the email choice.
 */
package app.amber;

import com.galletra.mandp.presentation.view.amber.AmberConfirmationFragment;

import app.databinding.RadioOptionsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectEmailOption extends Lambda implements Function0 {
    public final AmberConfirmationFragment fragment;

    public SelectEmailOption(AmberConfirmationFragment amberConfirmationFragment) {
        super(0);
        this.fragment = amberConfirmationFragment;
    }

    @Override
    public final Object invoke() {
        AmberConfirmationFragment amberConfirmationFragment = this.fragment;
        RadioOptionsBinding radioOptionsBinding = amberConfirmationFragment.dataBinding;
        if (radioOptionsBinding != null) {
            // The second radio is cleared before the first is checked.
            radioOptionsBinding.secondRadio.setChecked(false);
            // The binding is read again rather than reused, and an unset dataBinding throws
            // UninitializedPropertyAccessException at either read.
            RadioOptionsBinding radioOptionsBinding2 = amberConfirmationFragment.dataBinding;
            if (radioOptionsBinding2 != null) {
                radioOptionsBinding2.firstRadio.setChecked(true);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }
}
