/*
 * Groups images under a view type; the list and each entry may be null.
 */
package com.galletra.mandp.domain.model.pdp

data class ImageGroup(
    val _type: String? = null,
    val images: List<Image?>? = null,
    val view_type: String? = null
)
