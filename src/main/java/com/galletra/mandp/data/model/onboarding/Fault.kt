/*
 * Groups a message, type and same-package Arguments, all nullable and defaulting to null.
 */
package com.galletra.mandp.data.model.onboarding

data class Fault(
    val arguments: Arguments? = null,
    val message: String? = null,
    val type: String? = null
)
