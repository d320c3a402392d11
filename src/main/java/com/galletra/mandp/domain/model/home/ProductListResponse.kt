/*
 * Paged product list with item lists, sort options and refinements.
 */
package com.galletra.mandp.domain.model.home

import java.util.ArrayList

/**
 * Only total lacks a default, so every caller must pass it.
 */
data class ProductListResponse(
	val count: Int? = 0,
	val data: List<DataX>? = ArrayList(),
	val total: Int,
	var position : Int? = 0,
	val products : List<DataX>? = ArrayList(),
	var start : Int? = 0,
	val title : String? ="",
	var sorting_options: List<SortingOptions>? = ArrayList(),
	val refinements: List<Refinement>? = ArrayList()
)
