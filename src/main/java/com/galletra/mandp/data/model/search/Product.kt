/*
 * Describes one product by id, name, link, image URL and currency, with three separate prices;
 * every field may be null.
 */
package com.galletra.mandp.data.model.search

data class Product(
    val _type: String? = null,
    val c_imageURL: String? = null,
    val c_price: Double? = null,
    val c_sales_price: Double? = null,
    val currency: String? = null,
    val link: String? = null,
    val price: Double? = null,
    val product_id: String? = null,
    val product_name: String? = null
)
