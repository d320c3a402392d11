/*
 * Carries a contactless-delivery record made of six optional strings and moves it through a Parcel
 * by hand. writeToParcel writes the fields in declaration order, and the CREATOR companion reads
 * them back in that same order to rebuild the object.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ContactlessDeliveryApiResponse(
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
     * Parcel strings can be null, so an absent field is written as a null string and needs no
     * separate presence flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this._type)
        out.writeString(this._v)
        out.writeString(this.id)
        out.writeString(this.name)
        out.writeString(this.status)
        out.writeString(this.timezone)
    }

    companion object CREATOR : Parcelable.Creator<ContactlessDeliveryApiResponse> {


        /**
         * These reads must follow the write order exactly. Every field is a string, so swapping
         * two reads would silently put one value, such as name, into another field, such as id.
         */
        override fun createFromParcel(parcel: Parcel): ContactlessDeliveryApiResponse {
            return ContactlessDeliveryApiResponse(
                _type = parcel.readString(),
                _v = parcel.readString(),
                id = parcel.readString(),
                name = parcel.readString(),
                status = parcel.readString(),
                timezone = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ContactlessDeliveryApiResponse?> {
            return arrayOfNulls(size)
        }
    }
}
