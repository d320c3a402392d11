/*
 * Immutable record of one search term: a type tag, three nullable flags and a value.
 */
package com.galletra.mandp.data.model.search

data class Term(
    val _type: String? = null,
    val completed: Boolean? = null,
    val corrected: Boolean? = null,
    val exact_match: Boolean? = null,
    val value: String? = null,
)
