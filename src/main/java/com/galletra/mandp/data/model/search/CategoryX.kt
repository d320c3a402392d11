/*
 * Describes a category with image, URL, parent details and a product count.
 */
package com.galletra.mandp.data.model.search

/**
 * The product count is typed as a nullable Double.
 */
data class CategoryX(
    val categoryId: String? = null,
    val imageUrl: String? = null,
    val isParentRoot: Boolean? = null,
    val name: String? = null,
    val numberOfProducts: Double? = null,
    val parentID: String? = null,
    val parentName: String? = null,
    val url: String? = null
)
