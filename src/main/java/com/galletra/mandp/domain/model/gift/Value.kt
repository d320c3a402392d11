/*
 * Combines an optional AmountLimit with an optional list of amounts held as strings.
 */
package com.galletra.mandp.domain.model.gift

data class Value(
    val amountLimit: AmountLimit? = null,
    val amounts: List<String>? = null
)
