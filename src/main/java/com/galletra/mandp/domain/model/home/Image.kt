/*
 * Holds an image's link, alt, title, _type and dis_base_link, all nullable and null by default.
 */
package com.galletra.mandp.domain.model.home

data class Image(
    val _type: String? = null,
    val alt: String? = null,
    val dis_base_link: String? = null,
    val link: String? = null,
    val title: String? = null
)
