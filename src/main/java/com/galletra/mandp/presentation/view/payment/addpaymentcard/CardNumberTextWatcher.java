package com.galletra.mandp.presentation.view.payment.addpaymentcard;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Groups the typed card number in fours ("4111 1111 1111 1111") and hands the text to
 * AddPaymentCard.onCardNumberChanged, which matches the brand.
 */
public final class CardNumberTextWatcher implements TextWatcher {
    public final AddPaymentCard card;
    public boolean formatting;

    public CardNumberTextWatcher(AddPaymentCard card) {
        this.card = card;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (formatting || editable == null) {
            return;
        }
        String digits = editable.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        // Replacing the text fires this watcher again; the flag keeps that pass from regrouping.
        if (!grouped.toString().equals(editable.toString())) {
            formatting = true;
            editable.replace(0, editable.length(), grouped);
            formatting = false;
        }
        AddPaymentCard.onCardNumberChanged(card, card.dataBinding.cardNumberInput, editable.toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
