/*
 * Describes one image with its links; every field is nullable and defaults to null.
 */
package com.galletra.mandp.domain.model.pdp

data class Image(
    val _type: String? = null,
    val alt: String? = null,
    val dis_base_link: String? = null,
    val link: String? = null,
    val title: String? = null
)
