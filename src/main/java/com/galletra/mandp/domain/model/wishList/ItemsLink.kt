/*
 * Holds a link with its type and title, and parcels the three strings in a fixed order: type,
 * link, title.
 */
package com.galletra.mandp.domain.model.wishList

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ItemsLink(
    val _type: String? = null,
    val link: String? = null,
    val title: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        out.writeString(link)
        out.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemsLink> {
        override fun createFromParcel(parcel: Parcel): ItemsLink {
            // Kotlin evaluates these positional arguments left to right, so the three reads fill
            // _type, link and title in the same order writeToParcel wrote them.
            return ItemsLink(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ItemsLink?> {
            return arrayOfNulls(size)
        }
    }
}
