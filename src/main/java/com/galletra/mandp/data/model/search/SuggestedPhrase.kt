/*
 * One suggested phrase plus an exact-match flag; every field may be null.
 */
package com.galletra.mandp.data.model.search

data class SuggestedPhrase(
    val _type: String? = null,
    val exact_match: Boolean? = null,
    val phrase: String? = null
)
