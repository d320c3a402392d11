/*
 * Holds one city content record made of five strings and copies it to and from a Parcel.
 */
package com.galletra.mandp.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CitiesResponse(
    val _type: String,
    val _v: String,
    val c_value: String,
    val key_property: String,
    val object_type: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CitiesResponse> {
        override fun createFromParcel(parcel: Parcel): CitiesResponse {
            return CitiesResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * newArray returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<CitiesResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
        parcel.writeString(_v)
        parcel.writeString(c_value)
        parcel.writeString(key_property)
        parcel.writeString(object_type)
    }
}
