/*
 * Holds a wish-list type string and parcels it as its only value.
 */
package com.galletra.mandp.data.model.wishList

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CreateWishListId(val type: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateWishListId> {
        override fun createFromParcel(parcel: Parcel): CreateWishListId {
            // The !! throws if the parcel holds a null string at this point. writeToParcel never
            // writes one, because type is non-null.
            return CreateWishListId(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CreateWishListId?> {
            return arrayOfNulls(size)
        }
    }
}
