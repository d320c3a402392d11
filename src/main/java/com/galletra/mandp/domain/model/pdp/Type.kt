/*
 * Two nullable fields, both null by default, so Type() needs no arguments.
 */
package com.galletra.mandp.domain.model.pdp

data class Type(
    val _type: String? = null,
    val variant: Boolean? = null
)
