/*
 * Describes one carousel image by id, name, path and templateID, each nullable.
 */
package com.galletra.mandp.domain.model.gift

data class ImageCarousel(
    val id: String? = null,
    val name: String? = null,
    val path: String? = null,
    val templateID: String? = null
)
