/*
 * Wraps the root Category list, which defaults to null.
 */
package com.galletra.mandp.data.model.categories

data class MainCategoriesModel(
    val categories: List<Category>? = null
)
