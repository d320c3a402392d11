/*
 * Mutable record of one home-delivery product line, holding display text, quantity and gift flags.
 */
package com.galletra.mandp.domain.model.deliveryoptions

/**
 * Every property has a default, so an instance can be built with no arguments; only item_id and
 * giftStatus may hold null.
 */
data class HomeDeliveryProductModel(
    var imageUrl: String = "",
    var shipmentId: String = "",
    var productName: String = "",
    var sizeOrColor: String = "",
    var price: String = "",
    var quantity: Int = 0,
    var giftMessageStatus: Boolean = false,
    var c_giftWrapUUID:String = "",
    var item_id: String? = "",
    var isSeparateItems: Boolean = true,
    var checkBoxChecked: Boolean = false,
    var textValue: String = "",
    var giftStatus:String? = null,
)
