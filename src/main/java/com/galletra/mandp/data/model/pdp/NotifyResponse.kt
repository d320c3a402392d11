/*
 * Wraps one nullable Boolean flag whose default is false, not null.
 */
package com.galletra.mandp.data.model.pdp

data class NotifyResponse(
    val c_addBackInStockProductToWishlist: Boolean? = false
)
