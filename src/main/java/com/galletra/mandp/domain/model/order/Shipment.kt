package com.galletra.mandp.domain.model.order

import android.annotation.SuppressLint
import android.os.Parcelable
import com.galletra.mandp.domain.model.basket.ShippingAddress
import kotlinx.parcelize.Parcelize

/**
 * A shipment of a placed order, as the order screens read it. shipping_method is the order's own
 * ShippingMethod, which carries the estimated arrival; c_fromStoreId is set for click and collect.
 * Parcelize generates the CREATOR.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Shipment(
    val _type: String? = null,
    val adjusted_merchandize_total_tax: Double? = null,
    val adjusted_shipping_total_tax: Double? = null,
    val c_location_type: String? = null,
    val c_shipping_type: String? = null,
    val gift: Boolean? = null,
    val merchandize_total_tax: Double? = null,
    val product_sub_total: Double? = null,
    val product_total: Double? = null,
    val shipment_id: String? = null,
    val shipment_no: String? = null,
    val shipment_total: Double? = null,
    val shipping_method: ShippingMethod? = null,
    val shipping_address: ShippingAddress? = null,
    val shipping_status: String? = null,
    val shipping_total: Double? = null,
    val shipping_total_tax: Double? = null,
    val tax_total: Double? = null,
    val c_delivery_slot: String? = null,
    val c_tracking_link: String? = null,
    val c_delivery_time: String? = null,
    val c_fromStoreId: String? = null,
    val c_storeName: String? = null
) : Parcelable
