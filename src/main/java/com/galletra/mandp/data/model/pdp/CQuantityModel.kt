/*
 * Holds max and min order quantities; either may be null, and nothing enforces min ≤ max.
 */
package com.galletra.mandp.data.model.pdp

data class CQuantityModel(
	val maxOrderQuantity: Int? = null,
	val minOrderQuantity: Int? = null
)
