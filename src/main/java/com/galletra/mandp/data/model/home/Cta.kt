/*
 * Immutable holder of four nullable strings, each defaulting to null.
 */
package com.galletra.mandp.data.model.home

data class Cta(
    val color: String? = null,
    val link: String? = null,
    val link_type: String? = null,
    val value: String? = null
)
