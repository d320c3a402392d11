/*
 * Holds only suggested terms, unlike the brand and category suggestion types.
 */
package com.galletra.mandp.data.model.search

data class ContentSuggestions(
    val _type: String? = null,
    val suggested_terms: List<SuggestedTerm>? = null
)
