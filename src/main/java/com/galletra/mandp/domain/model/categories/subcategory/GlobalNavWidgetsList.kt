/*
 * Wraps a nullable list of widgets, whose entries may themselves be null.
 */
package com.galletra.mandp.domain.model.categories.subcategory

data class GlobalNavWidgetsList(
    val items: List<GlobalNavWidgets?>? = null
)
