/*
 * Holds one entry's id, name and body, each a nullable string defaulting to null.
 */
package com.galletra.mandp.domain.model.categories.subcategory

data class Data(
    val c_body: String? = null,
    val id: String? = null,
    val name: String? = null
)
