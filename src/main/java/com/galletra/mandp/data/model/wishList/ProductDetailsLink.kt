/*
 * Carries a product details link as three nullable strings and round-trips them through a Parcel
 * in the same shape as the items link model.
 */
package com.galletra.mandp.data.model.wishList

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ProductDetailsLink(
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

    companion object CREATOR : Parcelable.Creator<ProductDetailsLink> {
        /**
         * The constructor arguments are positional, so the three reads land in _type, link and
         * title only because writeToParcel writes them in that same order. A null string that was
         * written reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): ProductDetailsLink =
            ProductDetailsLink(parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<ProductDetailsLink?> = arrayOfNulls(size)
    }
}
