/*
 * Carries the fields of a wish list creation response as nullable values and lets the object be
 * passed through an Android Parcel. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in exactly that order, because a Parcel holds no field
 * names and any mismatch shifts every later read. Strings are written directly. Each nullable
 * non-string field is first given an int flag, 0 for null or 1 for present. The nested Event and
 * ItemsLink values are written by their own writeToParcel and read back through their CREATOR.
 */
package com.galletra.mandp.data.model.wishList

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CreateWishListIdApiResponse(
    val _resource_state: String? = null,
    val _type: String? = null,
    val _v: String? = null,
    val creation_date: String? = null,
    val event: Event? = null,
    val id: String? = null,
    val items_link: ItemsLink? = null,
    val last_modified: String? = null,
    val public: Boolean? = null,
    val type: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<CreateWishListIdApiResponse> {
        override fun createFromParcel(parcel: Parcel): CreateWishListIdApiResponse {
            // Arguments are read positionally to match the constructor. For example, a null event
            // reads flag 0 and skips Event.CREATOR, so the next read is id.
            return CreateWishListIdApiResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Event.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ItemsLink.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreateWishListIdApiResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateWishListIdApiResponse> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_resource_state)
        parcel.writeString(_type)
        parcel.writeString(_v)
        parcel.writeString(creation_date)
        // When the flag is 0, nothing else is written for event, so the reader must not call
        // Event.CREATOR.
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            event.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        if (items_link == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            items_link.writeToParcel(parcel, flags)
        }
        parcel.writeString(last_modified)
        // A Boolean takes up to two ints: null writes 0, false writes 1 then 0, and true writes 1
        // then 1.
        if (public == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (public) 1 else 0)
        }
        parcel.writeString(type)
    }
}
