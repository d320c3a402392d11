package com.galletra.mandp.domain.model.sizeGuide

import ff.b_2

/**
 * A hyphen can't appear in a Kotlin name, so "content-id" is given in b_2.
 */
data class Size(
    @b_2("content-id")
    val content_id: String? = null,
    val displayName: String? = null
)
