/*
 * Pairs a store's shipping text with an Int image resource.
 */
package com.galletra.mandp.domain.model.deliveryoptions

data class ShippingResource(
    val shippingStoreInfo: String,
    val storeImageResource: Int
)
