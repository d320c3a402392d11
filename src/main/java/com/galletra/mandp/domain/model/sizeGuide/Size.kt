package com.galletra.mandp.domain.model.sizeGuide

import com.google.gson.annotations.SerializedName

/**
 * A hyphen can't appear in a Kotlin name, so "content-id" is given in SerializedName.
 */
data class Size(
    @SerializedName("content-id")
    val content_id: String? = null,
    val displayName: String? = null
)
