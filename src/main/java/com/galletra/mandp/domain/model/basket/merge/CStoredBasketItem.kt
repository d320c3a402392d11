/*
 * One stored basket line: product, quantity, inventory and store IDs, plus an optional gift card
 * flag and details.
 */
package com.galletra.mandp.domain.model.basket.merge

data class CStoredBasketItem(
    val productId: String? = null,
    val quantity: Int? = null,
    val inventory_id: String? = null,
    val c_fromStoreId: String? = null,
    val c_giftCardObject: CGiftCardObject? = null,
    val isGiftCard: Boolean? = null,
)
