/*
 * Holds discount rate, list price and sale price as nullable strings, not numbers.
 */
package com.galletra.mandp.data.model.pdp

data class CPrice(
	val discountRate: String? = null,
	val list_price: String? = null,
	val sale_price: String? = null
)
