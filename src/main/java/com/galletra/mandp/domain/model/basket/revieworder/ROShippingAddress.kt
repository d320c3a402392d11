/*
 * Immutable pair of required name and address strings, with no defaults.
 */
package com.galletra.mandp.domain.model.basket.revieworder

data class ROShippingAddress(
    val  name: String,
    val  address: String
)
