/*
 * Describes one entry by title, image and link, plus link type and root flag, all defaulting to
 * null.
 */
package com.galletra.mandp.domain.model.categories.subcategory

data class Item(
    val image: String? = null,
    val link: String? = null,
    val link_type: String? = null,
    val root: Boolean? = null,
    val title: String? = null
)
