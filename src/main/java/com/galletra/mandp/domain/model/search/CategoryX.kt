/*
 * Carries one category entry from search data; every field is nullable and defaults to null, so
 * any may be omitted.
 */
package com.galletra.mandp.domain.model.search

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
