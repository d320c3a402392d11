/*
 * Immutable holder of five nullable values, each defaulting to null when omitted.
 */
package com.galletra.mandp.data.model.home

data class CStore(
    val ID: String? = null,
    val address1: String? = null,
    val available: Boolean? = null,
    val inventoryListId: String? = null,
    val localizeName: String? = null
)
