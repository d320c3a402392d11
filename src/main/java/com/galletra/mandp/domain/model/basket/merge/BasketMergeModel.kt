/*
 * Pairs an optional merge-basket flag with an optional list of stored basket items.
 */
package com.galletra.mandp.domain.model.basket.merge

data class BasketMergeModel(

    val c_mergeBasket: Boolean? = null,
    val c_storedBasketItems: List<CStoredBasketItem>? = null,

    )
