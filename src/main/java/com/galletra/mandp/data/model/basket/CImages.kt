/*
 * Holds an optional list of Small image entries and flattens it into a Parcel as a presence flag,
 * a count and then each element's own payload, which createFromParcel reads back in the same
 * order.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CImages(
    val small: List<com.galletra.mandp.data.model.basket.Small>? = null
) : Parcelable {
    class Creator : Parcelable.Creator<com.galletra.mandp.data.model.basket.CImages> {
        override fun createFromParcel(parcel: Parcel): com.galletra.mandp.data.model.basket.CImages {
            // A leading 0 yields small = null; otherwise the count sizes the ArrayList and exactly
            // that many Small elements are read, so the count must match the number of elements
            // written after it.
            return com.galletra.mandp.data.model.basket.CImages(if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<com.galletra.mandp.data.model.basket.Small>(
                    size
                ).apply {
                    for (i in 0 until size) {
                        add(
                            com.galletra.mandp.data.model.basket.Small.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                }
            })
        }

        /**
         * Returns an array of nulls of the requested size for Parcel to fill.
         */
        override fun newArray(size: Int): Array<com.galletra.mandp.data.model.basket.CImages?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.galletra.mandp.data.model.basket.CImages> = Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (small == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(small.size)
            small.forEach { it.writeToParcel(out, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
