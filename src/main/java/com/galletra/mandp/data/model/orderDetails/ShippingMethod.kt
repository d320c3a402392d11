/*
 * Carries a shipping method as a parcelable data class whose fields are all nullable and default
 * to null.
 */
package com.galletra.mandp.data.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the CREATOR, so the lint warning about a missing one is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class ShippingMethod(
    val c_contactlessEnabled: Boolean? = null,
    val c_defaultSlotId: String? = null,
    val c_estimatedArrivalTime: String? = null,
    val c_shipping_type: String? = null,
    val id: String? = null,
    val name: String? = null
): Parcelable
