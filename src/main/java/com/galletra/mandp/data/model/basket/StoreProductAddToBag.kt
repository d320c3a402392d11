/*
 * Plain value holder for store, inventory and product ids with a quantity.
 */
package com.galletra.mandp.data.model.basket

data class StoreProductAddToBag(
    val c_fromStoreId: String,
    val inventory_id: String,
    val product_id: String,
    val quantity: Int
)
