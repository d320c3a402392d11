/*
 * Size-guide category model in which every field is nullable and defaults to null.
 */
package com.galletra.mandp.domain.model.sizeGuide

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so any omitted
 * field stays null.
 */
data class Category(
    val cid: String? = null,
    val label: String? = null,
    val placeholder: String? = null,
    val sizes: List<Size>? = null
)
