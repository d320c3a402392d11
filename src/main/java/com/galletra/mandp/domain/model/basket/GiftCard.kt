/*
 * Holds a gift flag and a quantity; it is not Parcelable.
 */
package com.galletra.mandp.domain.model.basket

data class GiftCard(
    val gift: Boolean,
    val quantity: Int
)
