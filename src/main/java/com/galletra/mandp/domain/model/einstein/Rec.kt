/*
 * Describes one product entry with nullable fields; only isFavorite is mutable, defaulting to
 * false.
 */
package com.galletra.mandp.domain.model.einstein

data class Rec(
    val id: String? = null,
    val image_url: String? = null,
    val product_name: String? = null,
    val product_url: String? = null,
    var isFavorite: Boolean? = false
)
