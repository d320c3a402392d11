/*
 * Holds nullable quantity, date and message list with non-null defaults.
 */
package com.galletra.mandp.domain.model.pdp

data class Availability(
    val availableQuantity: Int? = 0,
    val inStockDate: String? = "",
    val messages: List<String>? = arrayListOf()
)
