/*
 * Groups a color and image link with the size options that belong to it.
 */
package com.galletra.mandp.domain.model.pdp

/**
 * Defaults are evaluated per construction, so each instance gets its own empty size_attribute
 * list, and is_selected starts false rather than null.
 */
data class Variants(
    var color: String? = null,
    var image_link: String? = null,
    val orderable: Boolean? = null,
    val product_id: String? = null,
    val size_attribute: MutableList<SizeAttribute>? = mutableListOf(),
    var is_selected: Boolean? = false,
)
