/*
 * Holds the guest sign-in section's six views as final fields, set once by a caller that has
 * already found them. It does no lookup and contains no logic.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the guest sign-in section of the sign-in screen (layout_guest_sign_in): the guest
 * e-mail field, its note and the continue-as-guest button. Stored as passed.
 */
public final class ButtonGroupBinding {
    /**
     * The root is kept exactly as the caller passed it, and nothing checks that it contains the
     * other five views.
     */
    public final ConstraintLayout root;
    public final AppCompatButton btnContinueAsGuest;
    public final LinearLayout separatorTop;
    public final TextInputEditText tieGuestEmailAddress;
    public final TextInputLayout tilGuestEmailAddress;
    public final TextView tvGuestSignInfo;

    /**
     * The arguments map one to one onto the fields of the same name, without null checks. A
     * missing view therefore only fails when a caller dereferences its field.
     */
    public ButtonGroupBinding(ConstraintLayout root, AppCompatButton btnContinueAsGuest, LinearLayout separatorTop,
            TextInputEditText tieGuestEmailAddress, TextInputLayout tilGuestEmailAddress,
            TextView tvGuestSignInfo) {
        this.root = root;
        this.btnContinueAsGuest = btnContinueAsGuest;
        this.separatorTop = separatorTop;
        this.tieGuestEmailAddress = tieGuestEmailAddress;
        this.tilGuestEmailAddress = tilGuestEmailAddress;
        this.tvGuestSignInfo = tvGuestSignInfo;
    }
}
