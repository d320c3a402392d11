/*
 * Reply to an add-to-wish-list request, holding the entry id and product id.
 */
package com.galletra.mandp.data.model.wishList

data class AddWishListResponse(
    val id: String? = null,
    val product_id: String? = null,
)
