/*
 * Carries the delivery slot, its key, the chosen ShippingMethod and a location type for the
 * set-shipping-method request, and can be written to and restored from a Parcel. The fields are
 * var, so callers can fill them in after construction. writeToParcel and the Parcel constructor
 * visit the fields in the same order, with the nested ShippingMethod written inline between the
 * slot key and the location type.
 */
package com.galletra.mandp.domain.model.basket.shippingmethods

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.galletra.mandp.domain.model.basket.ShippingMethod

/**
 * Request Input Model for set shipping method API call
 */
@SuppressLint("ParcelCreator")
data class SetShippingMethodPayload(
    var c_delivery_slot: String? = null,
    var c_delivery_slot_key: String? = null,
    var shipping_method: ShippingMethod? = null,
    var c_location_type: String? = null
) : Parcelable {
    /**
     * A flag of 0 means no shipping method was written, so the next read is the location type.
     * Otherwise ShippingMethod's CREATOR reads its own fields from the current parcel position, so
     * its reads must consume exactly what its writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ShippingMethod.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(c_delivery_slot)
        parcel.writeString(c_delivery_slot_key)
        // Presence flag followed by the shipping method itself
        val shippingMethod = shipping_method
        // The property is copied to a local val so that this null check smart-casts, which a
        // mutable var property does not allow.
        if (shippingMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shippingMethod.writeToParcel(parcel, flags)
        }
        parcel.writeString(c_location_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetShippingMethodPayload> {
        override fun createFromParcel(parcel: Parcel): SetShippingMethodPayload {
            return SetShippingMethodPayload(parcel)
        }

        override fun newArray(size: Int): Array<SetShippingMethodPayload?> {
            return arrayOfNulls(size)
        }
    }
}
