/*
 * Pairs an original term with a nullable list of Term entries.
 */
package com.galletra.mandp.data.model.search

data class SuggestedTerm(
    val _type: String? = null,
    val original_term: String? = null,
    val terms: List<Term>? = null
)
