package com.galletra.mandp.domain.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An item that can be cancelled (or, built from a ReturnableItem, returned). The last four fields
 * are the user's choices on the cancel screen: whether the row is picked, the quantity picked and
 * the reason (its text and its code). Parcelize generates the CREATOR.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class CancellableItem(
    val bonus_product: Boolean? = null,
    val c_productImageUrl: String? = null,
    val c_productUrl: String? = null,
    val c_size: String? = null,
    val cancellable: Boolean? = null,
    val cancellable_quantity: Int = 0,
    val item_id: String? = null,
    val price: Double? = null,
    val product_id: String? = null,
    val product_name: String? = null,
    val product_name_ar: String? = null,
    val shipment_id: String? = null,
    val strike_price: Double? = null,
    val c_isfurniture: Boolean? = null,
    var isSelectedForCancelReturn: Boolean = false,
    var selectedQuantity: Int? = null,
    var reasonToCancel: String? = null,
    var reasonCode: String? = null
) : Parcelable
