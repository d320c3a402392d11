/*
 * Holds optional maximum and minimum order quantities, both null when not supplied.
 */
package com.galletra.mandp.domain.model.home

data class CQuantityModel(
    val maxOrderQuantity: Int? = null,
    val minOrderQuantity: Int? = null
)
