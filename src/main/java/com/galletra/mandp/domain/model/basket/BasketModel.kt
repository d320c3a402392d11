/*
 * Bundles a basket response, its shipping address and a mutable index that starts at zero.
 */
package com.galletra.mandp.domain.model.basket

data class BasketModel(
    var index: Int = 0,
    var basketResponse: BasketResponse,
    var shippingAddress: ShippingAddress
)
