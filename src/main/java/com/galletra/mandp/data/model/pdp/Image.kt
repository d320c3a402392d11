/*
 * Describes one image's link, alt text and title; all fields nullable.
 */
package com.galletra.mandp.data.model.pdp

data class Image(
    val _type: String? = null,
    val alt: String? = null,
    val dis_base_link: String? = null,
    val link: String? = null,
    val title: String? = null
)
