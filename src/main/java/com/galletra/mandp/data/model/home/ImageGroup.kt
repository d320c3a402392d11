/*
 * Holds a nullable list of Image values with two nullable string tags, all defaulting to null.
 */
package com.galletra.mandp.data.model.home

data class ImageGroup(
    val _type: String?=null,
    val images: List<Image>?=null,
    val view_type: String?=null
)
