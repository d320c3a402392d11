/*
 * Wraps an optional list of small images and parcels it as a presence flag, then an element count,
 * then each element in order.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CImages(
    val small: List<Small>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (small == null) {
                writeInt(0)
            } else {
                // An empty list writes 1 then 0 and reads back as an empty list, which stays
                // distinct from null.
                writeInt(1)
                writeInt(small.size)
                for (value in small) {
                    value.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CImages> {
        override fun createFromParcel(parcel: Parcel): CImages {
            // MutableList(size) runs the initializer once per index in order, so each Small is
            // consumed exactly as it was written.
            return CImages(
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { Small.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<CImages?> {
            return arrayOfNulls(size)
        }
    }
}
