/*
 * Holds stock state for an id; all fields are nullable and default to null.
 */
package com.galletra.mandp.domain.model.pdp

data class Inventory(
    val id: String? = null,
    val orderable: Boolean? = null,
    val stock_level: Int? = null
)
