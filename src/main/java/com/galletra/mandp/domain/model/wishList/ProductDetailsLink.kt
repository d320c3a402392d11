/*
 * Holds an optional type, link and title and makes them Parcelable by hand. writeToParcel writes
 * the three nullable strings in a fixed order, and CREATOR reads them back in that same order, so
 * the two methods must change together.
 */
package com.galletra.mandp.domain.model.wishList

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ProductDetailsLink(
    val _type: String? = null,
    val link: String? = null,
    val title: String? = null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailsLink> =
            object : Parcelable.Creator<ProductDetailsLink> {
                // Reads the three strings in the same order writeToParcel writes them. A string
                // written as null comes back as null.
                override fun createFromParcel(parcel: Parcel): ProductDetailsLink {
                    return ProductDetailsLink(
                        _type = parcel.readString(),

                        link = parcel.readString(),

                        title = parcel.readString(),

                    );
                }

                override fun newArray(size: Int): Array<ProductDetailsLink?> {
                    return arrayOfNulls<ProductDetailsLink>(size)
                }

            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
        parcel.writeString(link)
        parcel.writeString(title)

    }


}
