/*
 * Holds the details needed to create a gift card; every property is required and non-null, and
 * quantity and price are whole numbers.
 */
package com.galletra.mandp.data.model.basket.giftCard

data class CreateGiftCardRequest(
    val product_id: String,
    val c_giftCardDate: String,
    val quantity: Int,
    val c_giftCardTemplateID: String,
    val c_giftCardRecipientName: String,
    val gift_message: String,
    val c_giftCardRecipientEmail: String,
    val price: Int,
    val c_giftCardTemplate: String
)
