/*
 * Groups delivery figures: three item counts held as strings and one numeric fee.
 */
package com.galletra.mandp.domain.model.basket.revieworder

data class RODeliveryModel(
    var homeDeliveryItemsCount: String? = null,
    var homeDeliveryFee: Double? = null,
    var clickCollectItemsCount: String? = null,
    var onlineDeliveryItemsCount: String? =null
)
