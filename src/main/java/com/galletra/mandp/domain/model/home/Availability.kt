/*
 * Holds optional stock quantity, in-stock date and messages; every field defaults to null.
 */
package com.galletra.mandp.domain.model.home

data class Availability(
    val availableQuantity: Double? = null,
    val inStockDate: Any? = null,
    val messages: List<String>? = null
)
