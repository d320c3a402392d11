/*
 * Pairs a nested Availability with stock flags and an id, all nullable.
 */
package com.galletra.mandp.data.model.home

data class CAvailability(
    val availability: Availability?=null,
    val available: Boolean? = null,
    val availableForInStorePickup: Boolean? = null,
    val availableOnlyInstore: Boolean? = null,
    val id: String? = null
)
