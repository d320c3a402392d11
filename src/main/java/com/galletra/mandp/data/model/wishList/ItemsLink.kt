/*
 * Holds a link's type, target and title as nullable strings and parcels them as three strings. The
 * CREATOR passes them back positionally into the constructor, so the write order _type, link,
 * title must match the parameter order.
 */
package com.galletra.mandp.data.model.wishList

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ItemsLink(
    val _type: String? = null,
    val link: String? = null,
    val title: String? = null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
        parcel.writeString(link)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<ItemsLink> {
        override fun createFromParcel(parcel: Parcel): ItemsLink =
            ItemsLink(parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<ItemsLink?> = arrayOfNulls(size)
    }
}
