/*
 * Describes one category by its id, name, link and parent category name.
 */
package com.galletra.mandp.domain.model.search

data class Category(
    val _type: String? = null,
    val id: String? = null,
    val link: String? = null,
    val name: String? = null,
    val parent_category_name: String? = null
)
