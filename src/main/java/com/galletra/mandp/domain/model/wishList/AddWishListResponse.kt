/*
 * Pairs a nullable id and product_id, both defaulting to null.
 */
package com.galletra.mandp.domain.model.wishList

data class AddWishListResponse(
    val id: String? = null,
    val product_id: String? = null
)
