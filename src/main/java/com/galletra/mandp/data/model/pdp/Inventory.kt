/*
 * Holds an id's orderable flag and stock_level; every field is nullable.
 */
package com.galletra.mandp.data.model.pdp

data class Inventory(
    val id: String? = null,
    val orderable: Boolean? = null,
    val stock_level: Int? = null
)
