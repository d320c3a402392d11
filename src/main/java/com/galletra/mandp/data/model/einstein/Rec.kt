/*
 * Describes one recommended product by ID, name, image URL and product URL, each a nullable
 * String.
 */
package com.galletra.mandp.data.model.einstein

data class Rec(
    val id: String? = null,
    val image_url: String? = null,
    val product_name: String? = null,
    val product_url: String? = null
)
