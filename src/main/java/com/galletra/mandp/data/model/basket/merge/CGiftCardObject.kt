package com.galletra.mandp.data.model.basket.merge

/**
 * All fields are optional. The amount is a Double here, while CreateGiftCardRequest.price is an
 * Int.
 */
data class CGiftCardObject(
    val giftCardAmount: Double? = null,
    val giftCardDate: String? = null,
    val giftCardDeliveryDate: String? = null,
    val giftCardRecipientEmail: String? = null,
    val giftCardRecipientName: String? = null,
    val giftCardTemplate: String? = null,
    val giftCardTemplateID: String? = null,
    val giftMessage: String? = null
)
