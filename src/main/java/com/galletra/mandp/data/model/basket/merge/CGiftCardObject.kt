/*
 * Carries optional gift card details for a stored basket item; every field defaults to null, and
 * the amount is a Double, unlike the Int price in CreateGiftCardRequest.
 */
package com.galletra.mandp.data.model.basket.merge

data class CGiftCardObject(
    val c_giftCardAmount: Double? = null,
    val c_giftCardDate: String? = null,
    val c_giftCardDeliveryDate: String? = null,
    val c_giftCardRecipientEmail: String? = null,
    val c_giftCardRecipientName: String? = null,
    val c_giftCardTemplate: String? = null,
    val c_giftCardTemplateID: String? = null,
    val c_giftCardMessage: String? = null
)
