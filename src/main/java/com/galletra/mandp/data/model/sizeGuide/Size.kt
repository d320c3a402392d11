package com.galletra.mandp.data.model.sizeGuide

import ff.b_2

/**
 * Either field may be null, so callers must handle a missing displayName.
 */
data class Size(
    @b_2("content-id")
    val content_id: String?=null,
    val displayName: String?=null
)
