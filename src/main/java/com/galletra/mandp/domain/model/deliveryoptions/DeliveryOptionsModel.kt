/*
 * Describes one delivery option: home-delivery products, optional click-and-collect group,
 * sub-options, contactless status and shipment id.
 */
package com.galletra.mandp.domain.model.deliveryoptions

import com.galletra.domain.entities.model.deliveryoptions.DeliverySubOptions
import java.util.ArrayList

/**
 * Every property has a default, so an empty instance works; the two nullable references start null
 * and isSeparateItems starts true.
 */
data class DeliveryOptionsModel(
    var homeDeliveryProducts: ArrayList<HomeDeliveryProductModel> = arrayListOf(),
    var storeImageResource: ShippingResource?= null,
    var viewType:Int = 0,
    var deliverySubOptions : ArrayList<DeliverySubOptions> = arrayListOf(),
    var clickCollectProducts: DeliveryOptionClickCollect?= null,
    var contactlessDeliveryStatus: Boolean = false,
    var shipment_id: String? = null,
    var isSeparateItems: Boolean = true,
    var textValue: String = ""
)
