/*
 * Carries a nullable list of Data entries, any of which may be null.
 */
package com.galletra.mandp.domain.model.categories.subcategory

data class GlobalNavigationWidgetResponse(
    val data: List<Data?>? = null,

)
