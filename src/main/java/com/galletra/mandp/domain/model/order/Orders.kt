/*
 * Orders wraps a list of Result records plus three optional strings and writes them to an Android
 * Parcel by hand. writeToParcel emits a count, each Result in turn, then size, start and total;
 * Creator reads that sequence back positionally, so both methods must change together.
 */
package com.galletra.mandp.domain.model.order

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Orders(
    val results: List<Result>,
    val size: String? = null,
    val start: String? = null,
    val total: String? = null
): Parcelable {
    class Creator : Parcelable.Creator<Orders> {
        override fun createFromParcel(parcel: Parcel) : Orders {
            val size = parcel.readInt()
            // Consumes exactly the written count of Result records before the strings; a list of 2
            // reads the int 2, then two Result blocks.
            val list = MutableList(size) { Result.CREATOR.createFromParcel(parcel) }
            return Orders(
                list,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<Orders?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Orders> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(results.size)
        results.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(size)
        parcel.writeString(start)
        parcel.writeString(total)
    }

}
