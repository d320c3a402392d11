/*
 * Combines a nested Availability with three availability flags and an id; every field is nullable.
 */
package com.galletra.mandp.data.model.pdp

data class CAvailability(
	val availability: Availability? = null,
	val available: Boolean? = null,
	val availableForInStorePickup: Boolean? = null,
	val availableOnlyInstore: Boolean? = null,
	val id: String? = null
)
