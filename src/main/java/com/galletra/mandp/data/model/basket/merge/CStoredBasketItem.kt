/*
 * Describes one stored basket item with every field defaulting to null; any gift card details sit
 * in the nested CGiftCardObject.
 */
package com.galletra.mandp.data.model.basket.merge

data class CStoredBasketItem(
    val productId: String? = null,
    val quantity: Int? = null,
    val inventory_id: String? = null,
    val c_fromStoreId: String? = null,
    val c_giftCardObject: CGiftCardObject? = null,
    val isGiftCard: Boolean? = null
)
