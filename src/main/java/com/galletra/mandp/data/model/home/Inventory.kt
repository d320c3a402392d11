/*
 * Holds a nullable id, orderable flag and stock level, each defaulting to null.
 */
package com.galletra.mandp.data.model.home

data class Inventory(
    val id: String?=null,
    val orderable: Boolean?=null,
    val stock_level: Int?=null
)
