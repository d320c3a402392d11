/*
 * Models a search reply as the query plus five optional suggestion groups.
 */
package com.galletra.mandp.data.model.search

/**
 * Every property defaults to null, so callers must null-check each group.
 */
data class SearchResponseModel(
    val _type: String? = null,
    val _v: String? = null,
    val brand_suggestions: BrandSuggestions? = null,
    val category_suggestions: CategorySuggestions? = null,
    val content_suggestions: ContentSuggestions? = null,
    val custom_suggestions: CustomSuggestions? = null,
    val product_suggestions: ProductSuggestions? = null,
    val query: String? = null
)
