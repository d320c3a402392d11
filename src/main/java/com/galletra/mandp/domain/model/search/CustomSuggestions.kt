/*
 * Bundles category detail, popular suggestions and suggested terms with a type tag, all nullable.
 */
package com.galletra.mandp.domain.model.search

data class CustomSuggestions(
    val _type: String? = null,
    val c_categorySearchDetail: CCategorySearchDetail? = null,
    val c_popularSuggestions: CPopularSuggestions? = null,
    val suggested_terms: List<SuggestedTerm>? = null
)
