/*
 * Holds category suggestions with an optional redirect category and suggested phrases and terms,
 * all nullable.
 */
package com.galletra.mandp.domain.model.search

data class CategorySuggestions(
    val _type: String? = null,
    val c_redirectCategory: String? = null,
    val categories: List<SearchModel>? = null,
    val suggested_phrases: List<SuggestedPhrase>? = null,
    val suggested_terms: List<SuggestedTerm>? = null
)
