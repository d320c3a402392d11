/*
 * Holds a search term's value and three optional flags, all defaulting to null.
 */
package com.galletra.mandp.domain.model.search

data class Term(
    val _type: String? = null,
    val completed: Boolean? = null,
    val corrected: Boolean? = null,
    val exact_match: Boolean? = null,
    val value: String? = null
)
