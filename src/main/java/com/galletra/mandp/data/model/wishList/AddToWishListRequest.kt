/*
 * Request for adding a product to a wish list; only product_id lacks a default.
 */
package com.galletra.mandp.data.model.wishList

data class AddToWishListRequest(
    val priority: Int? = 4,
    val quantity: Int? = 1,
    val type: String? = "product",
    val product_id: String? = null,
    val public: Boolean? = true
)
