/*
 * Describes one carousel image by ID, name, path and template ID, each a nullable String.
 */
package com.galletra.mandp.data.model.gift

data class ImageCarousel(
    val id: String? = null,
    val name: String? = null,
    val path: String? = null,
    val templateID: String? = null
)
