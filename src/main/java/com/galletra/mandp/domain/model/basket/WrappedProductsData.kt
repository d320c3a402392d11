/*
 * Pairs a non-null gift message with a non-null list of pliUUIDs.
 */
package com.galletra.mandp.domain.model.basket

data class WrappedProductsData(
    val giftMessage : String,
    val pliUUIDs : List<String>
)
