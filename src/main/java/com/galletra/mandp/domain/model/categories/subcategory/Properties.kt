/*
 * Holds text color and text transform as nullable strings, both defaulting to null.
 */
package com.galletra.mandp.domain.model.categories.subcategory

data class Properties(
    val text_color: String? = null,
    val text_transform: String? = null
)
