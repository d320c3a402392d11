/*
 * Pairs a required gift flag with a required quantity.
 */
package com.galletra.mandp.data.model.basket.giftCard

data class GiftCard(
    val gift: Boolean,
    val quantity: Int
)
