/*
 * Holds price figures as nullable strings, so arithmetic needs parsing first.
 */
package com.galletra.mandp.data.model.home

data class CPrice(
    val discountRate:String? = null,
    val discount_price :String? = null,
    val list_price :String? = null,
    val sale_price :String? = null,
    val from_price :String? = null
)
