/*
 * Wraps an optional list of stores and parcels it as a presence marker, then a count, then each
 * Store written inline by its own writeToParcel. Reading reverses those steps: marker, count, then
 * that many Store.createFromParcel calls on the same parcel. Both sides must stay in step with
 * Store's field order.
 */
package com.galletra.mandp.domain.model.stores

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

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes only 0, and an empty list writes 1 then a size of 0, so null and
        // empty stay distinct after a round trip.
        if (stores == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(stores.size)
            stores.forEach { element ->
                element.writeToParcel(out, flags)
            }

        }
    }

    companion object CREATOR : Parcelable.Creator<StoreList> {
        override fun createFromParcel(parcel: Parcel): StoreList {
            return StoreList(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // The capacity comes from the written count, and reading stops after exactly
                    // that many records; a count of 3 reads three Store objects.
                    val items = ArrayList<Store>(size)
                    repeat(size) {
                        items.add(Store.createFromParcel(parcel))
                    }
                    (items)
                }
            )
        }

        override fun newArray(size: Int): Array<StoreList?> {
            return arrayOfNulls(size)
        }
    }
}
