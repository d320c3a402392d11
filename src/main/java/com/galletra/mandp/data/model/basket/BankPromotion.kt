/*
 * Holds the texts, link, rank, id and image URL of a bank promotion callout, all optional strings,
 * and copies them through a Parcel. Fields are positional, so writeToParcel and createFromParcel
 * must list them in the same order.
 */
package com.galletra.mandp.data.model.basket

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
     * A null string is written as null and comes back as null from readString, so no presence flag
     * is needed.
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankPromotion> {
        override fun createFromParcel(parcel: Parcel): BankPromotion {
            // The seven reads map by position to the seven constructor parameters, so swapping two
            // fields on either side would silently exchange their values.
            return BankPromotion(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BankPromotion?> {
            return arrayOfNulls(size)
        }
    }
}
