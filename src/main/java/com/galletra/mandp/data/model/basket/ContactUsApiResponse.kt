/*
 * Parcels a response record of five nullable strings, writing them in declaration order and
 * reading them back in that same order through CREATOR. Because the values are positional,
 * swapping any two writes or reads would assign each string to the wrong field.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ContactUsApiResponse(
    val _type: String? = null,
    val _v: String? = null,
    val c_value: String? = null,
    val key_property: String? = null,
    val object_type: String? = null
): Parcelable {

    companion object CREATOR : Parcelable.Creator<ContactUsApiResponse> {
        override fun createFromParcel(parcel: Parcel): ContactUsApiResponse {
            return ContactUsApiResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactUsApiResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this._type)
        out.writeString(this._v)
        out.writeString(this.c_value)
        out.writeString(this.key_property)
        out.writeString(this.object_type)
    }

}
