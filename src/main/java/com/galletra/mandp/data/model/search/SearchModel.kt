/*
 * Holds one search result as a flat record of optional strings, with every field defaulting to
 * null when absent.
 */
package com.galletra.mandp.data.model.search

/**
 * Prices, counts and ids are all strings, so any numeric use needs parsing, which may fail.
 */
data class SearchModel(
    val _type: String? = null,
    val id: String? = null,
    val link: String? = null,
    val name: String? = null,
    val parent_category_name: String? = null,
    val currency: String? = null,
    val price: String? = null,
    val product_id: String? = null,
    val product_name: String? = null,
    val parentName: String? = null,
    val c_imageURL: String? = null,
    val c_price: String? = null,
    val c_sales_price: String? = null,
    val categoryId: String? = null,
    val numberOfProducts: String? = null,
    val c_represented_product_id: String? = null,

    )
