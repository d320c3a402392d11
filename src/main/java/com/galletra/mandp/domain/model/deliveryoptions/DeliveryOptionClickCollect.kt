/*
 * Groups click-and-collect pickup text, store text and a list of ClickCollectProduct rows, empty
 * by default.
 */
package com.galletra.mandp.domain.model.deliveryoptions

import java.util.ArrayList

data class DeliveryOptionClickCollect(
    var collectFromStoreInHours: String = "",
    var storeInformation: String = "",
    var clickCollectProducts: ArrayList<ClickCollectProduct> = arrayListOf()
)
