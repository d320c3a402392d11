/*
 * Groups an optional Availability, three nullable flags defaulting false, and an id defaulting
 * empty.
 */
package com.galletra.mandp.domain.model.pdp

data class CAvailability(
    val availability: Availability? = null,
    val available: Boolean? = false,
    val availableForInStorePickup: Boolean? = false,
    val availableOnlyInstore: Boolean? = false,
    val id: String? = ""
)
