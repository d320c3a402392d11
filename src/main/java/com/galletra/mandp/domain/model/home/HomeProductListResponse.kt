/*
 * Holds a product page; total has no default and must be given, lists default to empty, and other
 * Ints to 0.
 */
package com.galletra.mandp.domain.model.home

data class HomeProductListResponse(
    val count: Int? = 0,
    val data: List<DataX>?  = ArrayList(),
    val total: Int,
    var position: Int? = 0,
    val products:  List<DataX>?  = ArrayList(),
    var start: Int? = 0,
    var sorting_options: List<SortingOptions>?  = ArrayList(),
    val refinements:  List<Refinement>?  = ArrayList(),
    
)
