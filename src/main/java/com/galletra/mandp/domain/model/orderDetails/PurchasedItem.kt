package com.galletra.mandp.domain.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product bought in a shipment, as the order details response lists it. Parcelize generates the
 * CREATOR; every field may be missing.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class PurchasedItem(
    val bonus_product: Boolean? = null,
    val c_productImageUrl: String? = null,
    val c_productUrl: String? = null,
    val c_size: String? = null,
    val cancellable: Boolean? = null,
    val cancellable_quantity: Int? = null,
    val exchangeable: Boolean? = null,
    val item_id: String? = null,
    val price: Double? = null,
    val product_id: String? = null,
    val product_name: String? = null,
    val product_name_ar: String? = null,
    val quantity: Int? = null,
    val returnable: Boolean? = null,
    val shipment_id: String? = null,
    val strike_price: Double? = null,
    val c_isfurniture: Boolean? = null
) : Parcelable
