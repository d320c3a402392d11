/*
 * Holds one order's totals, taxes, status values, addresses, customer data, payment instruments,
 * product and shipping items, shipments and flash entries as an immutable value that can be passed
 * between Android components as a Parcelable. Every property is nullable and defaults to null, so
 * an instance can be built from any subset of fields, and callers must null-check each value
 * before use.
 */
package com.galletra.mandp.domain.model.order

import android.annotation.SuppressLint
import android.os.Parcelable

import com.galletra.mandp.domain.model.basket.Flash
import com.galletra.mandp.domain.model.basket.PaymentInstrument
import com.galletra.mandp.domain.model.basket.ProductItem
import com.galletra.mandp.domain.model.orderDetails.BillingAddress

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing code and the CREATOR from the primary constructor's
 * properties, so Lint's missing-CREATOR warning is suppressed. Every nested type and list element
 * type here must itself be parcelable for that generated code to compile.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class OrderCreateResponse(
    val _resource_state: String? = null,
    val _type: String? = null,
    val _v: String? = null,
    val adjusted_merchandize_total_tax: Double? = null,
    val adjusted_shipping_total_tax: Double? = null,
    val billing_address: BillingAddress? = null,
    val c_amberCardNo: String? = null,
    val c_amberPointRewards: Double? = null,
    val c_amberTransactionUID: String? = null,
    val c_isMobile: Boolean? = null,
    val c_locale: String? = null,
    val channel_type: String? = null,
    val confirmation_status: String? = null,
    val created_by: String? = null,
    val creation_date: String? = null,
    val currency: String? = null,
    val customer_info: CustomerInfo? = null,
    val customer_name: String? = null,
    val export_status: String? = null,
    val last_modified: String? = null,
    val merchandize_total_tax: Double? = null,
    val order_no: String? = null,
    val order_token: String? = null,
    val order_total: Double? = null,
    val payment_instruments: List<PaymentInstrument>? = null,
    val payment_status: String? = null,
    val product_items: List<ProductItem>? = null,
    val product_sub_total: Double? = null,
    val product_total: Double? = null,
    val shipments: List<Shipment>? = null,
    val shipping_items: List<ShippingItem>? = null,
    val shipping_status: String? = null,
    val shipping_total: Double? = null,
    val shipping_total_tax: Double? = null,
    val site_id: String? = null,
    val status: String? = null,
    val tax_total: Double? = null,
    val taxation: String? = null,
    val c_sscSyncResponseText: List<String>? = null,
    val c_sscSyncStatus: String? = null,
    val c_sscid: String? = null,
    val _flash: List<Flash>? = null
):Parcelable
