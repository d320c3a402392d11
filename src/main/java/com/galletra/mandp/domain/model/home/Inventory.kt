/*
 * Stock data for one id: an orderable flag and a stock level, all nullable.
 */
package com.galletra.mandp.domain.model.home

data class Inventory(
    val id: String? = null,
    val orderable: Boolean? = null,
    val stock_level: Int? = null
)
