/*
 * Groups the views of one account section so that a caller can pass them around as one unit. It
 * finds no views itself. Every field is final, so the references stay the ones given to the
 * constructor for the object's whole life.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the linked Amber account section (layout_amber_details): card number, e-mail, tier,
 * available points and the points-to-redeem field. Stored as passed.
 */
public final class AmberDetailsBinding {
    public final ConstraintLayout clRedeemPoints;
    public final TextView tvCardNumber;
    public final AppCompatButton btnRedeemAmber;
    public final TextView tvEmail;
    public final AppCompatCheckBox cbUseAllPoints;
    public final TextView logOut;
    public final TextView tvPointsAvailable;
    public final TextInputEditText etRedeemPoints;
    public final ImageView ivTier;
    public final TextInputLayout tilRedeemPoints;
    public final TextView tvWelcome;

    /**
     * Each argument goes straight into the field of the same name with no checks. A null argument
     * is therefore only noticed when code later dereferences that field, not here.
     */
    public AmberDetailsBinding(ConstraintLayout clRedeemPoints, TextView tvCardNumber,
            AppCompatButton btnRedeemAmber, TextView tvEmail, AppCompatCheckBox cbUseAllPoints,
            TextView logOut, TextView tvPointsAvailable, TextInputEditText etRedeemPoints,
            ImageView ivTier, TextInputLayout tilRedeemPoints, TextView tvWelcome) {
        this.clRedeemPoints = clRedeemPoints;
        this.tvCardNumber = tvCardNumber;
        this.btnRedeemAmber = btnRedeemAmber;
        this.tvEmail = tvEmail;
        this.cbUseAllPoints = cbUseAllPoints;
        this.logOut = logOut;
        this.tvPointsAvailable = tvPointsAvailable;
        this.etRedeemPoints = etRedeemPoints;
        this.ivTier = ivTier;
        this.tilRedeemPoints = tilRedeemPoints;
        this.tvWelcome = tvWelcome;
    }
}
