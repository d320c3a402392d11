/*
 * One click-and-collect product row: display strings, nullable sale and listed prices, quantity
 * and gift flag.
 */
package com.galletra.mandp.domain.model.deliveryoptions

data class ClickCollectProduct (
    var imageUrl: String = "",
    var productName: String = "",
    var sizeOrColor: String = "",
    var salePrice: String? = null,
    var listedPrice: String? = null,
    var quantity: Int = 0,
    var gift:Boolean = false
)
