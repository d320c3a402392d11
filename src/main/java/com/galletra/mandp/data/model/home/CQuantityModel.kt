/*
 * Holds optional minimum and maximum order quantities as nullable integers.
 */
package com.galletra.mandp.data.model.home

data class CQuantityModel(
    val maxOrderQuantity: Int? = null,
    val minOrderQuantity: Int? = null
)
