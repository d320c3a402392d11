/*
 * Holds a bank promotion's callout texts, link, rank, id and image URL, all optional strings,
 * which are parcelled one after another.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BankPromotion(
    val calloutMsg: String? = null,
    val calloutMsgLink: String? = null,
    val calloutMsgLinkText: String? = null,
    val calloutMsgRank: String? = null,
    val calloutMsgText: String? = null,
    val id: String? = null,
    val imageUrl: String? = null
) : Parcelable {
    /**
     * Nothing here needs special contents flags, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so no presence flags are needed. These seven writes must stay in
     * the same order as the seven reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(calloutMsg)
        parcel.writeString(calloutMsgLink)
        parcel.writeString(calloutMsgLinkText)
        parcel.writeString(calloutMsgRank)
        parcel.writeString(calloutMsgText)
        parcel.writeString(id)
        parcel.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<BankPromotion> {
        override fun createFromParcel(parcel: Parcel): BankPromotion {
            // Reads map to fields by position, so reordering the constructor parameters or the
            // writes would silently swap values.
            return BankPromotion(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<BankPromotion?> {
            return arrayOfNulls(size)
        }
    }
}
