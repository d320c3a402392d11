/*
 * Pairs an availability flag with popular phrase suggestions, both nullable.
 */
package com.galletra.mandp.domain.model.search

data class CPopularSuggestions(
    val available: Boolean? = null,
    val phrases: List<Phrase>? = null
)
