/*
 * Holds stock quantity, an untyped in-stock date and messages, all defaulting to null.
 */
package com.galletra.mandp.data.model.pdp

data class Availability(
	val availableQuantity: Int? = null,
	val inStockDate: Any? = null,
	val messages: List<String>? = null
)
