/*
 * Represents a titled entry with an icon URL and a user type, and can be written to and restored
 * from a Parcel.
 */
package com.galletra.mandp.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ContentItem(
    val title: String,
    val subTitle: String,
    val iconUrl: String,
    val userType: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(iconUrl)
        parcel.writeString(userType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentItem> {
            // Fields are read in the write order: title, subTitle, iconUrl, userType. Each read
            // asserts non-null, which holds because only non-null strings are written.
            override fun createFromParcel(parcel: Parcel) = ContentItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ContentItem>(size)
        }
    }
}
