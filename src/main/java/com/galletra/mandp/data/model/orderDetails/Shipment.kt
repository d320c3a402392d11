/*
 * Holds one shipment of an order: its status and status history, delivery and tracking details,
 * address, shipping method, store, fees and totals, and which items can be cancelled, returned or
 * exchanged. Every property is nullable and defaults to null, so any omitted constructor argument
 * yields null.
 */
package com.galletra.mandp.data.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties, so a Shipment can
 * travel in an Intent or Bundle, and the lint suppression covers the CREATOR that the plugin
 * supplies.
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class Shipment(
    val c_delivery_time: String? = null,
    val cancellable: Boolean? = null,
    val cancellable_item: List<CancellableItem>? = null,
    val returnable_item: List<ReturnableItem>? = null,
    val exchangeable: Boolean? = null,
    val is_giftcard_item: Boolean? = null,
    val purchased_items: List<PurchasedItem>? = null,
    val returnable: Boolean? = null,
    val shipment_status: String? = null,
    val shipment_status_code: Int? = null,
    val shipment_statuses: List<ShipmentStatuse>? = null,
    val shipping_address: ShippingAddress? = null,
    val shipping_fee: String? = null,
    val shipping_method: ShippingMethod? = null,
    val store: Store? = null,
    val store_name: String? = null,
    val total: Double? = null,
    val sub_total: Double? = null,
    val c_fromStoreId: String? = null,
    val c_tracking_link: String? = null
) : Parcelable
