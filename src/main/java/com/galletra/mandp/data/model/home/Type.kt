/*
 * Holds a _type string and an optional variant flag, both null by default.
 */
package com.galletra.mandp.data.model.home

data class Type(
    val _type: String? = null,
    val variant: Boolean? = null
)
