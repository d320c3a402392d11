package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the gift card section of the bag summary (layout_gift_card): the card number and PIN
 * fields and the apply button. Stored as passed.
 */
public final class GiftCardBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnApplyGiftcard;
    public final TextInputEditText tieGiftCard;
    public final TextInputEditText tiePin;
    public final TextInputLayout tilGiftCard;
    public final TextInputLayout tilPin;

    public GiftCardBinding(ConstraintLayout root, AppCompatButton btnApplyGiftcard, TextInputEditText tieGiftCard,
            TextInputEditText tiePin, TextInputLayout tilGiftCard, TextInputLayout tilPin) {
        this.root = root;
        this.btnApplyGiftcard = btnApplyGiftcard;
        this.tieGiftCard = tieGiftCard;
        this.tiePin = tiePin;
        this.tilGiftCard = tilGiftCard;
        this.tilPin = tilPin;
    }
}
