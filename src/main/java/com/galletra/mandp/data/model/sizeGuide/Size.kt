/*
 * Gson maps the JSON key content-id onto content_id, alongside displayName.
 */
package com.galletra.mandp.data.model.sizeGuide

import com.google.gson.annotations.SerializedName

data class Size(
    @SerializedName("content-id")
    val content_id: String?=null,
    val displayName: String?=null
)
