/*
 * Holds nullable maximum and minimum order quantities, each defaulting to zero.
 */
package com.galletra.mandp.domain.model.pdp

data class CQuantityModel(
    val maxOrderQuantity: Int? = 0,
    val minOrderQuantity: Int? = 0
)
