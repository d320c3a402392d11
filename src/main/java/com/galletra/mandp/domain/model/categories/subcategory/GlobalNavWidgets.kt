/*
 * Groups nullable items under a title and type, with text styling properties; every field defaults
 * to null.
 */
package com.galletra.mandp.domain.model.categories.subcategory

data class GlobalNavWidgets(
    val items: List<Item?>? = null,
    val properties: Properties? = null,
    val title: String? = null,
    val type: String? = null
)
