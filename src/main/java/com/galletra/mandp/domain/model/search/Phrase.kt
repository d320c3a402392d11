/*
 * Holds a phrase's number, url and value, each nullable with null default.
 */
package com.galletra.mandp.domain.model.search

data class Phrase(
    val number: Int? = null,
    val url: String? = null,
    val value: String? = null
)
