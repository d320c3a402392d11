/*
 * Groups category detail, popular suggestions and suggested terms; every field is nullable and
 * null by default.
 */
package com.galletra.mandp.data.model.search

data class CustomSuggestions(
    val _type: String? = null,
    val c_categorySearchDetail: CCategorySearchDetail? = null,
    val c_popularSuggestions: CPopularSuggestions? = null,
    val suggested_terms: List<SuggestedTerm>? = null
)
