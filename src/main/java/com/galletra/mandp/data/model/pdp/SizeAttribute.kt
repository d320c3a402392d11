/*
 * orderable and selected default to false yet accept null; only selected can change after
 * construction.
 */
package com.galletra.mandp.data.model.pdp

data class SizeAttribute(
    val size: String? = null,
    val size_with_country_of_origin: String? = null,
    val product_id: String? = null,
    val orderable: Boolean? = false,
    var selected: Boolean? = false
)
