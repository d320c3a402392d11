/*
 * size_attribute defaults to an empty list but may be null or hold null entries.
 */
package com.galletra.mandp.data.model.pdp

data class Variants(
    var color: String? = null,
    var image_link: String? = null,
    val orderable: Boolean? = null,
    val product_id: String? = null,
    val size_attribute: List<SizeAttribute?>? = ArrayList()
)
