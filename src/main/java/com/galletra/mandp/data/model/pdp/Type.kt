/*
 * A nullable type tag and variant flag, both defaulting to null.
 */
package com.galletra.mandp.data.model.pdp

data class Type(
    val _type: String? = null,
    val variant: Boolean? = null
)
