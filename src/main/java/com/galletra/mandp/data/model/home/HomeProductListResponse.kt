/*
 * Numeric fields default to 0 and title to an empty string, though all stay nullable; the four var
 * fields can be reassigned after construction.
 */
package com.galletra.mandp.data.model.home

data class HomeProductListResponse(
    val count: Int? = 0,
    val data: List<DataX>? = null,
    val products: List<DataX>? = null,
    val total: Int? = 0,
    var position: Int? = 0,
    var start: Int? = 0,
    val title: String? = "",
    var sorting_options: List<SortingOptions>? = null,
    var refinements: List<Refinement>? = null
)
