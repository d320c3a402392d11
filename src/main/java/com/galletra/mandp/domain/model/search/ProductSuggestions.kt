/*
 * Groups product, phrase and term suggestions with a type tag; any list may be null rather than
 * empty.
 */
package com.galletra.mandp.domain.model.search

data class ProductSuggestions(
    val _type: String? = null,
    val products: List<SearchModel>? = null,
    val suggested_phrases: List<SuggestedPhrase>? = null,
    val suggested_terms: List<SuggestedTerm>? = null
)
