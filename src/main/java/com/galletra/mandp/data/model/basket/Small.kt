/*
 * Holds an image reference with alt text, title and url, each an optional String carried through a
 * Parcel in the order alt, title, url.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Small(
    val alt: String?=null,
    val title: String?=null,
    val url: String?=null
) : Parcelable {

    /**
     * writeString accepts null, so these fields need no presence flag, unlike the numeric fields
     * in the other models.
     */
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(alt)
        out.writeString(title)
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Small> {
            // Reads must stay in write order, or the values shift between fields.
            override fun createFromParcel(parcel: android.os.Parcel): Small {
                return Small(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Small?> {
                return arrayOfNulls(size)
            }

        }
    }
}
