/*
 * A TextWatcher that AddPaymentCard attaches to the card holder input. Its only work happens in
 * onTextChanged, which clears a validation error set elsewhere as soon as the user edits the name.
 */
package com.galletra.mandp.presentation.view.payment.addpaymentcard;

import android.text.Editable;
import android.text.TextWatcher;

/** Clears the card holder field's error as soon as the name changes. */
public final class CardNameTextWatcher implements TextWatcher {
    public final AddPaymentCard card;

    public CardNameTextWatcher(AddPaymentCard card) {
        this.card = card;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, including deletions, so the error never outlives a change.
        card.dataBinding.cardNameLayout.setError(null);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
