/*
 * Groups a stock quantity, an untyped in-stock date and nullable message strings.
 */
package com.galletra.mandp.data.model.home

data class Availability(
    val availableQuantity: Double? = null,
    val inStockDate: Any? = null,
    val messages: List<String?>? = null
)
