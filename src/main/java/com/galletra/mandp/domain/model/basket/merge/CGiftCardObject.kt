/*
 * Groups a gift card's optional details, such as amount, delivery date, recipient and template;
 * each field defaults to null when absent.
 */
package com.galletra.mandp.domain.model.basket.merge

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
