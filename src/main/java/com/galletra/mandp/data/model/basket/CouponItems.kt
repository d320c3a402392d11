/*
 * Holds an optional list of CouponItem. writeToParcel parcels it as a presence int, a count, and
 * then each item written by CouponItem's own writeToParcel. createFromParcel reads that same
 * sequence to rebuild the list.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CouponItems(
    val couponItemList: List<CouponItem>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag, then size and items
        couponItemList?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            // Items are written back to back with no separators, so only the preceding count tells
            // the reader where the list ends.
            it.forEach {item ->
                item.writeToParcel(out, flags)
            }
        } ?: out.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<CouponItems> {
        override fun createFromParcel(parcel: Parcel): CouponItems {
            // An empty list is written as flag 1 and size 0, and it comes back as an empty list
            // rather than null. For two items the stream is 1, 2, then each item's fields in turn.
            val obList: MutableList<CouponItem>? = if (parcel.readInt() == 0) null else {
                val len = parcel.readInt()
                MutableList(len) { CouponItem.createFromParcel(parcel) }
            }
            return CouponItems(obList)
        }

        override fun newArray(size: Int): Array<CouponItems?> {
            return arrayOfNulls(size)
        }
    }
}
