/*
 * Holds a single nullable image url, empty by default.
 */
package com.galletra.mandp.domain.model.pdp

data class CImage(
    val url: String? = ""
)
