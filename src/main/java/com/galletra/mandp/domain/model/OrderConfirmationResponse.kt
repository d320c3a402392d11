/*
 * Bundles basket items, shipment, payment instruments and the order-create and basket responses
 * into one value, each optional, plus an integer view type and a gift card flag that default to 0
 * and false.
 */
package com.galletra.mandp.domain.model

import com.galletra.mandp.domain.model.basket.BasketResponse
import com.galletra.mandp.domain.model.basket.PaymentInstrument
import com.galletra.mandp.domain.model.basket.ProductItem
import com.galletra.mandp.domain.model.order.OrderCreateResponse
import com.galletra.mandp.domain.model.order.Shipment

data class OrderConfirmationResponse(
    val product_items: List<ProductItem>? = null,
    var shipment: Shipment? = null,
    var payment_instruments:List<PaymentInstrument>? = arrayListOf(),
    val orderCreateResponse: OrderCreateResponse ?= null,
    val basketResponse: BasketResponse?=null,
    var viewType: Int = 0,
    var isGiftCard : Boolean = false
)
