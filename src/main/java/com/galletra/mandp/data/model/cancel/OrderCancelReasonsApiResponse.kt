/*
 * Holds one cancellation-reason entry with five optional string fields and passes it through an
 * Android Parcel. writeToParcel writes the strings in declaration order, and createFromParcel
 * reads them back by position in that same order. Reordering either side would shift values into
 * the wrong fields.
 */
package com.galletra.mandp.data.model.cancel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class OrderCancelReasonsApiResponse(
    val _type: String? = null,
    val _v: String?  = null,
    val c_value: String?  = null,
    val key_property: String?  = null,
    val object_type: String?  = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        out.writeString(_v)
        out.writeString(c_value)
        out.writeString(key_property)
        out.writeString(object_type)
    }

    companion object CREATOR : Parcelable.Creator<OrderCancelReasonsApiResponse> {
        override fun createFromParcel(parcel: Parcel): OrderCancelReasonsApiResponse {
            return OrderCancelReasonsApiResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<OrderCancelReasonsApiResponse?> {
            return arrayOfNulls(size)
        }
    }
}
