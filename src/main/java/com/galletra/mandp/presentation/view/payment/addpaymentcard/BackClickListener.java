package com.galletra.mandp.presentation.view.payment.addpaymentcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The toolbar's back arrow: leaves the form the way system back does, handing the payload back. */
public final class BackClickListener extends Lambda<Object> implements Function0<Object> {
    public final AddPaymentCard card;

    public BackClickListener(AddPaymentCard card) {
        super(0);
        this.card = card;
    }

    @Override
    public final Object invoke() {
        AddPaymentCard.navigateBackWithResult(card);
        return Unit.INSTANCE;
    }
}
