/*
 * Bundles product, phrase and term suggestions; products holds SearchModel items, and each list
 * may be null.
 */
package com.galletra.mandp.data.model.search

data class ProductSuggestions(
    val _type: String? = null,
    val products: List<SearchModel>? = null,
    val suggested_phrases: List<SuggestedPhrase>? = null,
    val suggested_terms: List<SuggestedTerm>? = null
)
