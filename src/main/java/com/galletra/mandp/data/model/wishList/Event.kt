/*
 * Wraps a single nullable type string and parcels it as one string, so createFromParcel reads back
 * exactly that value, null included. describeContents reports no special contents.
 */
package com.galletra.mandp.data.model.wishList

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Event(
    val _type: String? = null
):Parcelable{

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
    }

    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event = Event(parcel.readString())
        override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
    }
}
