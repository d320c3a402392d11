/*
 * Holds nullable value and color strings, both null by default.
 */
package com.galletra.mandp.data.model.home

data class CtaX(
    val value: String? = null,
    val color: String? = null
)
