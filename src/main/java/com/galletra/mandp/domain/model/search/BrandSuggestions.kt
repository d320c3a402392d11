/*
 * Holds brand name suggestions plus suggested phrases and terms, all nullable and defaulting to
 * null.
 */
package com.galletra.mandp.domain.model.search

data class BrandSuggestions(
    val _type: String? = null,
    val brands: List<String>? = null,
    val suggested_phrases: List<SuggestedPhrase>? = null,
    val suggested_terms: List<SuggestedTerm>? = null
)
