/*
 * Wraps one non-null ShippingAddress in a single shipping_address property and is parcelable, like
 * the address it holds.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcelable

@SuppressLint("ParcelCreator")
@kotlinx.android.parcel.Parcelize
data class ShippingAddressPayload (
    val shipping_address: ShippingAddress
) : Parcelable
