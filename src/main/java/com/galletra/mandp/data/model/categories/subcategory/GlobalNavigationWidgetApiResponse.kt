/*
 * Wraps a nullable list of domain-layer Data, not this package's Data.
 */
package com.galletra.mandp.data.model.categories.subcategory

data class GlobalNavigationWidgetApiResponse(
    val data: List<com.galletra.mandp.domain.model.categories.subcategory.Data?>? = null
)
