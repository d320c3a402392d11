/*
 * Combines an AmountLimit min/max pair with a list of amount strings held as text; both may be
 * null.
 */
package com.galletra.mandp.data.model.gift

data class Value(
    val amountLimit: AmountLimit? = null,
    val amounts: List<String?>? = null
)
