/*
 * Carries one flag result, which defaults to false but may still be null.
 */
package com.galletra.mandp.domain.model.pdp

data class NotifyResponse(
    val c_addBackInStockProductToWishlist: Boolean? = false
)
