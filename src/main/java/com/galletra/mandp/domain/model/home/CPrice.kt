/*
 * Holds price fields as nullable strings that default to empty rather than null.
 */
package com.galletra.mandp.domain.model.home

data class CPrice(
    val discountRate: String? = "",
    val discount_price: String? = "",
    val list_price: String? = "",
    val sale_price: String? = "",
    val from_price : String?="",
)
