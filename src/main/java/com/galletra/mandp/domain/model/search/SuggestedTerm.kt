/*
 * Pairs an original term with a list of Term entries; either may be null.
 */
package com.galletra.mandp.domain.model.search

data class SuggestedTerm(
    val _type: String? = null,
    val original_term: String? = null,
    val terms: List<Term>? = null
)
