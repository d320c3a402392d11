/*
 * Holds product identifiers: id and sku are nullable, alt_id and type are not, and all default to
 * empty.
 */
package com.galletra.mandp.data.model

data class PDPProductBody(
    val id: String? = "",
    val alt_id: String = "",
    val type: String = "",
    val sku: String? = ""

)
