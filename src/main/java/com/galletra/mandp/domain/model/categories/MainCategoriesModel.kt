/*
 * Wraps an optional top-level list of Category trees.
 */
package com.galletra.mandp.domain.model.categories

data class MainCategoriesModel(
    val categories: List<Category>? = null
)
