/*
 * Holds a category's id, name, link and parent name, all nullable.
 */
package com.galletra.mandp.data.model.search

data class Category(
    val _type: String? = null,
    val id: String? = null,
    val link: String? = null,
    val name: String? = null,
    val parent_category_name: String? = null
)
