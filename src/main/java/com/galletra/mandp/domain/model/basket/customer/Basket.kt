package com.galletra.mandp.domain.model.basket.customer

import android.annotation.SuppressLint
import android.os.Parcelable
import com.galletra.mandp.domain.model.basket.CustomerInfo
import com.galletra.mandp.domain.model.basket.Notes
import com.galletra.mandp.domain.model.basket.ProductItem
import com.galletra.mandp.domain.model.basket.Shipment
import com.galletra.mandp.domain.model.basket.ShippingItem
import kotlinx.parcelize.Parcelize

/**
 * One of the customer's baskets, as BasketRepositoryImpl.getCustomerBasket builds it from the
 * server's basket. Parcelize generates the CREATOR.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Basket(
    val _resource_state: String? = null,
    val _type: String? = null,
    val adjusted_merchandize_total_tax: Double? = null,
    val adjusted_shipping_total_tax: Double? = null,
    val agent_basket: Boolean? = null,
    val basket_id: String? = null,
    val c_amberPointsAmount: Double? = null,
    val c_grandTotal: Double? = null,
    val c_isPurchasable: Boolean? = null,
    val c_fastTrackCheckout: Boolean? = null,
    val channel_type: String? = null,
    val creation_date: String? = null,
    val currency: String? = null,
    val customer_info: CustomerInfo? = null,
    val last_modified: String? = null,
    val merchandize_total_tax: Double? = null,
    val notes: Notes? = null,
    val order_total: Double? = null,
    val product_items: List<ProductItem>? = null,
    val product_sub_total: Double? = null,
    val product_total: Double? = null,
    val shipments: List<Shipment>? = null,
    val shipping_items: List<ShippingItem>? = null,
    val shipping_total: Double? = null,
    val shipping_total_tax: Double? = null,
    val tax_total: Double? = null,
    val taxation: String? = null
) : Parcelable
