/*
 * Describes one size option where only product_id must be passed, while orderable and the mutable
 * selected flag start false.
 */
package com.galletra.mandp.domain.model.pdp

data class SizeAttribute(
    val size: String? = null,
    val size_with_country_of_origin: String? = null,
    val product_id: String?,
    val orderable: Boolean? = false,
    var selected:Boolean ? = false
    )
