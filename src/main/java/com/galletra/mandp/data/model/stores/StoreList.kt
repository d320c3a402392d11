/*
 * Wraps an optional list of stores as a Parcelable. Each element is written through Store's own
 * writeToParcel and read back through Store.CREATOR, so both sides share one layout.
 */
package com.galletra.mandp.data.model.stores

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class StoreList(
    val stores: List<Store>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the size and each store
        if (stores == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stores.size)
            stores.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<StoreList> {
        override fun createFromParcel(parcel: Parcel): StoreList {
            // A zero flag yields a null list rather than an empty one. Otherwise the count read
            // next sets how many stores are rebuilt; for example, flag 1 and count 0 give an empty
            // list.
            return StoreList(if (parcel.readInt() == 0) null else mutableListOf<Store>().apply {
                repeat(parcel.readInt()) { add(Store.CREATOR.createFromParcel(parcel)) }
            })
        }

        override fun newArray(size: Int): Array<StoreList?> {
            return arrayOfNulls(size)
        }
    }
}
