/*
 * Groups brand names with suggested phrase and term lists, and every field may be null.
 */
package com.galletra.mandp.data.model.search

data class BrandSuggestions(
    val _type: String? = null,
    val brands: List<String>? = null,
    val suggested_phrases: List<SuggestedPhrase>? = null,
    val suggested_terms: List<SuggestedTerm>? = null
)
