/*
 * Six payment method states, from nothing chosen through adding or using cards to an expired
 * stored card.
 */
package com.galletra.mandp.presentation.view.payment;

public enum PaymentMethodEnum {
    NONE,
    ADD_CARD,
    STORED_CARD,
    HARD_PAYMENT_METHOD,
    COD_OTP_VERIFICATION,
    EXPIRED_STORED_CARD
}
