/*
 * On a delete key press in a PinVerificationFragment PIN box, moves focus to text_box3 and, if it
 * holds text, puts the cursor after its first character; every other key is ignored. onKey always
 * returns false, so the key is never consumed.
 */
package app.amber;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.galletra.mandp.R;
import com.galletra.mandp.presentation.view.amber.PinVerificationFragment;

import app.databinding.BaseOtpBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OtpThirdBoxKeyListener implements View.OnKeyListener {
    public final PinVerificationFragment fragment;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int initialAttempts = PinVerificationFragment.INITIAL_ATTEMPTS;
        PinVerificationFragment pinVerificationFragment = fragment;
        Intrinsics.checkNotNullParameter(pinVerificationFragment, "this$0");
        // 67 is KeyEvent.KEYCODE_DEL
        if (keyCode == 67) {
            BaseOtpBinding baseOtpBinding = pinVerificationFragment.binding;
            if (baseOtpBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            ((EditText) baseOtpBinding.contentLayout.findViewById(R.id.text_box3)).requestFocus();
            BaseOtpBinding baseOtpBinding2 = pinVerificationFragment.binding;
            if (baseOtpBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("databinding");
                throw null;
            }
            // Without this check, setSelection(1) on an empty box would throw
            // IndexOutOfBoundsException.
            if (((EditText) baseOtpBinding2.contentLayout.findViewById(R.id.text_box3)).getText().length() > 0) {
                BaseOtpBinding baseOtpBinding3 = pinVerificationFragment.binding;
                if (baseOtpBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("databinding");
                    throw null;
                }
                ((EditText) baseOtpBinding3.contentLayout.findViewById(R.id.text_box3)).setSelection(1);
            }
        }
        // Not consuming the key lets the system's own handling of it run as well.
        return false;
    }

    public OtpThirdBoxKeyListener(PinVerificationFragment pinVerificationFragment) {
        fragment = pinVerificationFragment;
    }
}
