/*
 * Holds six optional strings, including an id, name, status and timezone, and round-trips them
 * through an Android Parcel as plain strings in declaration order.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ContactlessDeliveryResponse(
    val _type: String? = null,
    val _v: String? = null,
    val id: String? = null,
    val name: String? = null,
    val status: String? = null,
    val timezone: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * All six values are nullable strings, so no null markers are needed: writeString records null
     * itself and readString returns it, keeping writes and reads one to one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
        parcel.writeString(_v)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeString(timezone)
    }

    companion object CREATOR : Parcelable.Creator<ContactlessDeliveryResponse> {
        override fun createFromParcel(parcel: Parcel): ContactlessDeliveryResponse {
            // Reading is by position: the sixth string becomes timezone only because writeToParcel
            // wrote it last.
            return ContactlessDeliveryResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactlessDeliveryResponse?> {
            return arrayOfNulls(size)
        }
    }

}
