/*
 * Holds the six views of the contact choice section, built by a caller that has already found
 * them. The class does no lookup and does nothing beyond keeping the references.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the Amber contact choice section (layout_amber_login): send the code by e-mail or by
 * phone. Stored as passed.
 */
public final class AmberLoginFormBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnSendCode;
    public final AppCompatRadioButton rbEmail;
    public final AppCompatRadioButton rbPhone;
    public final AppCompatTextView tvEmail;
    public final AppCompatTextView tvPhone;

    /**
     * The arguments map one to one onto the final fields in parameter order, with no null checks.
     */
    public AmberLoginFormBinding(ConstraintLayout root, AppCompatButton btnSendCode,
            AppCompatRadioButton rbEmail, AppCompatRadioButton rbPhone, AppCompatTextView tvEmail,
            AppCompatTextView tvPhone) {
        this.root = root;
        this.btnSendCode = btnSendCode;
        this.rbEmail = rbEmail;
        this.rbPhone = rbPhone;
        this.tvEmail = tvEmail;
        this.tvPhone = tvPhone;
    }
}
