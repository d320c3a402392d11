/*
 * Pairs an availability flag with a list of Phrase entries.
 */
package com.galletra.mandp.data.model.search

data class CPopularSuggestions(
    val available: Boolean? = null,
    val phrases: List<Phrase>? = null
)
