/*
 * Holds an optional method and path pair, both defaulting to null.
 */
package com.galletra.mandp.data.model.onboarding

data class Arguments(
    val method: String? = null,
    val path: String? = null
)
