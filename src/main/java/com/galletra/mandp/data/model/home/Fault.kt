/*
 * Holds nullable arguments, message and type, all defaulting to null.
 */
package com.galletra.mandp.data.model.home

data class Fault(
    val arguments: Arguments? = null,
    val message: String? = null,
    val type: String? = null
)
