/*
 * Pairs a _type string with a variant flag, both defaulting to null.
 */
package com.galletra.mandp.domain.model.home

data class Type(
    val _type: String? = null,
    val variant: Boolean? = null
)
