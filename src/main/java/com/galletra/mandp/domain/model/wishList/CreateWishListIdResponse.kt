/*
 * Describes a created wish list: required strings, an optional Event and ItemsLink, and a public
 * flag, with hand-written parcel support. writeToParcel and the secondary constructor follow the
 * same field order. Each nested object comes after a 0/1 presence marker, is written inline by its
 * own writeToParcel, and is rebuilt through its CREATOR.
 */
package com.galletra.mandp.domain.model.wishList

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CreateWishListIdResponse(
    val _resource_state: String,
    val _type: String,
    val _v: String,
    val creation_date: String,
    val event: Event? = null,
    val id: String,
    val items_link: ItemsLink? = null,
    val last_modified: String,
    val `public`: Boolean,
    val type: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Event.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ItemsLink.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_resource_state)
        parcel.writeString(_type)
        parcel.writeString(_v)
        parcel.writeString(creation_date)
        if (event == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            event.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        if (items_link == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            items_link.writeToParcel(parcel, flags)
        }
        parcel.writeString(last_modified)
        parcel.writeInt(if (`public`) 1 else 0)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateWishListIdResponse> {
        override fun createFromParcel(parcel: Parcel): CreateWishListIdResponse {
            return CreateWishListIdResponse(parcel)
        }

        override fun newArray(size: Int): Array<CreateWishListIdResponse?> {
            return arrayOfNulls(size)
        }
    }
}
