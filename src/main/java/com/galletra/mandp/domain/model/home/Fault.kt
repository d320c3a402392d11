/*
 * Carries Arguments, a message and a type; every field defaults to null.
 */
package com.galletra.mandp.domain.model.home

data class Fault(
    val arguments: Arguments? = null,
    val message: String? = null,
    val type: String? = null
)
