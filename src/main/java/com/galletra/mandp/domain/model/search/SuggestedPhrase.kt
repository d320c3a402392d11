/*
 * One suggested phrase; exact_match is nullable, so null differs from false.
 */
package com.galletra.mandp.domain.model.search

data class SuggestedPhrase(
    val _type: String? = null,
    val exact_match: Boolean? = null,
    val phrase: String? = null
)
