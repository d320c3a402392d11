/*
 * Holds a _type and link pair and copies them to a Parcel as two nullable strings, with _type
 * first and link second in both directions.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Notes(
    val _type: String? = null,
    val link: String? = null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
        parcel.writeString(link)
    }
    companion object CREATOR : Parcelable.Creator<Notes> {
        override fun createFromParcel(parcel: Parcel): Notes {
            return Notes(
                parcel.readString(),
                parcel.readString(),

                )
        }

        /**
         * Returns an array of the requested size with every slot null, for the Parcelable
         * machinery to fill.
         */
        override fun newArray(size: Int): Array<Notes?> {
            return arrayOfNulls(size)
        }
    }
}
