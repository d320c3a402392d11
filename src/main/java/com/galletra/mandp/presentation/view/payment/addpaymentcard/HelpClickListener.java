/*
 * A zero-argument Kotlin function object that AddPaymentCard binds to its toolbar help icon; when
 * invoked, it opens MainActivity's help dialog through the fragment it holds.
 */
package com.galletra.mandp.presentation.view.payment.addpaymentcard;

import com.galletra.mandp.presentation.view.MainActivity;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The toolbar's help icon: opens the activity's need-help sheet, as the other checkout screens do. */
public final class HelpClickListener extends Lambda<Object> implements Function0<Object> {
    public final AddPaymentCard card;

    public HelpClickListener(AddPaymentCard card) {
        // The 0 is the Kotlin Lambda arity, matching Function0.
        super(0);
        this.card = card;
    }

    @Override
    public final Object invoke() {
        ((MainActivity) card.requireActivity()).showHelpDialog((ViewComponentManager.FragmentContextWrapper) card.getContext());
        return Unit.INSTANCE;
    }
}
