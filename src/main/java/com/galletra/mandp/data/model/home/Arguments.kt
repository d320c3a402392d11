/*
 * Holds an optional method and path pair, each defaulting to null.
 */
package com.galletra.mandp.data.model.home

data class Arguments(
    val method: String? = null,
    val path: String? = null
)
