/*
 * All fields default to null, so an empty instance is valid, and the item list may hold null
 * entries.
 */
package com.galletra.mandp.data.model.basket.merge

data class BasketMergeModel(
    val c_mergeBasket: Boolean? = null,
    val c_storedBasketItems: List<CStoredBasketItem?>? = null
)
