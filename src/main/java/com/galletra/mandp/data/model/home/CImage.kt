/*
 * Carries one nullable image url string, null when omitted.
 */
package com.galletra.mandp.data.model.home

data class CImage(
    val url: String? = null
)
