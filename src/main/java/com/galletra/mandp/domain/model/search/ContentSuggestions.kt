/*
 * Pairs a type tag with suggested terms; either may be null.
 */
package com.galletra.mandp.domain.model.search

data class ContentSuggestions(
    val _type: String? = null,
    val suggested_terms: List<SuggestedTerm>? = null
)
