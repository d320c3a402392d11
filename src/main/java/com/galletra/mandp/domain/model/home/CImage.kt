/*
 * Wraps one optional image URL string, null when not supplied.
 */
package com.galletra.mandp.domain.model.home

data class CImage(
    val url: String? = null
)
