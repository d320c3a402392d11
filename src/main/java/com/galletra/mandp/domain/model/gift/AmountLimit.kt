/*
 * Holds two required Int bounds, max and min, with no defaults.
 */
package com.galletra.mandp.domain.model.gift

data class AmountLimit(
    val max: Int,
    val min: Int
)
