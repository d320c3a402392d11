/*
 * Holds five nullable strings, including _type and alt, each null by default.
 */
package com.galletra.mandp.data.model.home

data class Image(
    val _type: String? = null,
    val alt: String? = null,
    val dis_base_link: String? = null,
    val link: String? = null,
    val title: String? = null
)
