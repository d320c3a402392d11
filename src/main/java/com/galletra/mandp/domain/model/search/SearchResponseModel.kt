/*
 * Groups one search reply as an immutable value: the query string plus five optional suggestion
 * groups, each null when not supplied.
 */
package com.galletra.mandp.domain.model.search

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
