/*
 * Holds five nullable strings and makes them parcelable by hand: writeToParcel writes the fields
 * in declaration order, and CREATOR reads them back in that same order.
 */
package com.galletra.mandp.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CitiesResponse(
    val _type: String? = null,
    val _v: String? = null,
    val c_value: String? = null,
    val key_property: String? = null,
    val object_type: String? = null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CitiesResponse> {
            // Values are read by position, so this order must match writeToParcel exactly;
            // reordering or adding a field in only one place puts values into the wrong
            // properties.
            override fun createFromParcel(parcel: Parcel): CitiesResponse = CitiesResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<CitiesResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int  = 0

     /**
      * Nulls are written as they are, so a default instance round-trips to all nulls.
      */
     override fun writeToParcel(parcel: Parcel, flags: Int) {
         parcel.writeString(_type)
         parcel.writeString(_v)
         parcel.writeString(c_value)
         parcel.writeString(key_property)
         parcel.writeString(object_type)
    }
}
