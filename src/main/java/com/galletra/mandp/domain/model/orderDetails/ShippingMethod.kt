/*
 * Holds a shipping method's optional fields and parcels them by hand. writeToParcel emits the
 * nullable Boolean first, as a presence flag plus its value, then the five strings, and
 * createFromParcel reads them back in exactly that order.
 */
package com.galletra.mandp.domain.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ShippingMethod(
    val c_contactlessEnabled: Boolean? = null,
    val c_defaultSlotId: String? = null,
    val c_estimatedArrivalTime: String? = null,
    val c_shipping_type: String? = null,
    val id: String? = null,
    val name: String? = null,
    ):Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Nullable Boolean: presence flag followed by the value
        if (c_contactlessEnabled == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // True is written as 1,1, false as 1,0 and null as a single 0.
            writeInt(if (c_contactlessEnabled) 1 else 0)
        }
        writeString(c_defaultSlotId)
        writeString(c_estimatedArrivalTime)
        writeString(c_shipping_type)
        writeString(id)
        writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ShippingMethod> {
        override fun createFromParcel(parcel: Parcel): ShippingMethod {
            // The Boolean must be read first because it was written first, and the inner readInt
            // runs only when the flag is non-zero, matching the one or two ints written.
            return ShippingMethod(
                c_contactlessEnabled = (if (parcel.readInt() == 0) null else parcel.readInt() != 0),
                c_defaultSlotId = parcel.readString(),
                c_estimatedArrivalTime = parcel.readString(),
                c_shipping_type = parcel.readString(),
                id = parcel.readString(),
                name = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShippingMethod?> = arrayOfNulls(size)
    }
}
