/*
 * Pairs a subtitle's text value with a color string; both default to null.
 */
package com.galletra.mandp.data.model.home

data class SubTitle(
    val color: String? = null,
    val value: String? = null
)
