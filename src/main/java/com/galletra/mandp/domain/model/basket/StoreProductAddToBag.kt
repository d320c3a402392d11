/*
 * Groups store, inventory and product ids with a quantity; all are non-null.
 */
package com.galletra.mandp.domain.model.basket

data class StoreProductAddToBag(
  val c_fromStoreId: String,
  val inventory_id: String,
  val product_id: String,
  val quantity: Int
)
