/*
 * Holds five required string fields and serializes them to a Parcel in declaration order, for
 * createFromParcel to read back by position.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ContactUsResponse(
    val _type: String,
    val _v: String,
    val c_value: String,
    val key_property: String,
    val object_type: String
) : Parcelable {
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

    companion object CREATOR : Parcelable.Creator<ContactUsResponse> {
        override fun createFromParcel(parcel: Parcel): ContactUsResponse {
            // Every field is non-null, so each readString result is forced with !!. A parcel
            // holding null in any slot makes this throw NullPointerException instead of building
            // the object.
            return ContactUsResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContactUsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
