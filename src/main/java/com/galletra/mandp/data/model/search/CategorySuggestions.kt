/*
 * Bundles SearchModel categories, a redirect category string, and suggested phrases and terms.
 */
package com.galletra.mandp.data.model.search

data class CategorySuggestions(
    val _type: String? = null,
    val c_redirectCategory: String? = null,
    val categories: List<SearchModel>? = null,
    val suggested_phrases: List<SuggestedPhrase>? = null,
    val suggested_terms: List<SuggestedTerm>? = null
)
