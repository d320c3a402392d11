/*
 * Pairs a chosen shipping method with a delivery slot, its key and a location type; all fields
 * default to null, and @Parcelize makes it Parcelable.
 */
package com.galletra.mandp.data.model.basket.shippingmethods

import android.annotation.SuppressLint
import android.os.Parcelable
import com.galletra.mandp.data.model.basket.ShippingMethod
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize

data class SetShippingMethodPayload(
    val c_delivery_slot: String?= null,
    val c_delivery_slot_key: String?= null,
    val c_location_type: String?= null,
    val shipping_method: ShippingMethod?= null,

):Parcelable
