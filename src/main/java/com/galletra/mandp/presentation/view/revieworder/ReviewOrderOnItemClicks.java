/*
 * Three click kinds, one each for the shipping address, delivery method and payment method rows.
 */
package com.galletra.mandp.presentation.view.revieworder;

public enum ReviewOrderOnItemClicks {
    SHIPPING_ADDRESS_CLICK,
    DELIVERY_METHOD_CLICK,
    PAYMENT_METHOD_CLICK,
}
