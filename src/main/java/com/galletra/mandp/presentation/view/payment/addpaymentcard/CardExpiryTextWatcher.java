package com.galletra.mandp.presentation.view.payment.addpaymentcard;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes the expiry as MM/YY: a "/" follows the two month digits as they are typed. Any change
 * clears the field's error.
 */
public final class CardExpiryTextWatcher implements TextWatcher {
    public final AddPaymentCard card;
    public boolean deleting;

    public CardExpiryTextWatcher(AddPaymentCard card) {
        this.card = card;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        deleting = after < count;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        card.dataBinding.cardExpiryLayout.setError(null);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Deleting back over the "/" is left alone, so the user can correct the month.
        if (editable != null && !deleting && editable.length() == 2 && editable.toString().indexOf('/') < 0) {
            editable.append('/');
        }
    }
}
