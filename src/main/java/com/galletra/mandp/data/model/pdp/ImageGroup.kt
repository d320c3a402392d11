/*
 * Groups nullable Image entries under a view_type; the list may be null too.
 */
package com.galletra.mandp.data.model.pdp

data class ImageGroup(
    val _type: String? = null,
    val images: List<Image?>? = null,
    val view_type: String? = null
)
