/*
 * Nullable holder pairing an image list with type and view-type strings.
 */
package com.galletra.mandp.domain.model.home

data class ImageGroup(
    val _type: String? = null,
    val images: List<Image>? = null,
    val view_type: String? = null
)
