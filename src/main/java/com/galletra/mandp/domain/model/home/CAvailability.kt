/*
 * Groups an optional Availability with availability flags and an id; every field defaults to null.
 */
package com.galletra.mandp.domain.model.home

data class CAvailability(
    val availability: Availability? = null,
    val available: Boolean? = null,
    val availableForInStorePickup: Boolean? = null,
    val availableOnlyInstore: Boolean? = null,
    val id: String? = null
)
