/*
 * Holds optional order-quantity limits and passes them through a Parcel as two flag-and-value
 * pairs, max first and then min.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CQuantityModel(
    val maxOrderQuantity: Int? = null,
    val minOrderQuantity: Int? = null
) : Parcelable {
    class Creator : Parcelable.Creator<com.galletra.mandp.data.model.basket.CQuantityModel> {
        override fun createFromParcel(parcel: Parcel): com.galletra.mandp.data.model.basket.CQuantityModel {
            // Reads mirror the write order: max = 5 and min = null is stored as 1, 5, 0 and comes
            // back unchanged, since an absent field writes only its 0 flag and no value int
            // follows it.
            return com.galletra.mandp.data.model.basket.CQuantityModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<com.galletra.mandp.data.model.basket.CQuantityModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.galletra.mandp.data.model.basket.CQuantityModel> = Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (maxOrderQuantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maxOrderQuantity)
        }
        if (minOrderQuantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(minOrderQuantity)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
