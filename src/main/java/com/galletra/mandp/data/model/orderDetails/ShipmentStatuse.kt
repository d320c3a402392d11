/*
 * Carries one shipment status entry as a parcelable data class with nullable, null-defaulting
 * fields.
 */
package com.galletra.mandp.data.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ShipmentStatuse(
    val date: String? = null,
    val selected: Boolean? = null,
    val status: String? = null,
    val message: String? = null
): Parcelable
