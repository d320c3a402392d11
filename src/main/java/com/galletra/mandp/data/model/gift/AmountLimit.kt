/*
 * Pairs an optional integer minimum and maximum; both default to null when omitted.
 */
package com.galletra.mandp.data.model.gift

data class AmountLimit(
    val max: Int? = null,
    val min: Int? = null
)
