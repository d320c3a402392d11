/*
 * Holds a number, a URL and a text value, each nullable and null by default.
 */
package com.galletra.mandp.data.model.search

data class Phrase(
    val number: Int? = null,
    val url: String? = null,
    val value: String? = null
)
