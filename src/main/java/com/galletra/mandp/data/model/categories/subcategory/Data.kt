/*
 * Holds an optional body, id and name, each defaulting to null.
 */
package com.galletra.mandp.data.model.categories.subcategory

data class Data(
    val c_body: String? = null,
    val id: String? = null,
    val name: String? = null
)
