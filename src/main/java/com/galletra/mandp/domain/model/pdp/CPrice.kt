/*
 * Keeps discount rate and both prices as nullable strings defaulting empty.
 */
package com.galletra.mandp.domain.model.pdp

data class CPrice(
    val discountRate: String? = "",
    val list_price: String? = "",
    val sale_price: String? = ""
)
