/*
 * Combines an optional Balance with an optional list of StoreCredit, and writes both into a Parcel
 * by calling their own writeToParcel methods. No type marker or class name is written.
 * createFromParcel reads the same sequence back position by position, so the two methods must be
 * changed together.
 */
package com.galletra.mandp.domain.model.storeCredits

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CStoreCreditDetail(
    val balance: Balance?,
    val storeCredits: List<StoreCredit>?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            balance.writeToParcel(parcel, flags)
        }

        // Layout is flag, count, then each credit. For example, two credits write 1, 2, credit,
        // credit. A null list writes only 0, so an empty list (1, 0) stays distinct from null.
        if (storeCredits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(storeCredits.size)
            storeCredits.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CStoreCreditDetail> {
        override fun createFromParcel(parcel: Parcel): CStoreCreditDetail {

            // Calls Balance.createFromParcel directly because the Balance was written inline with
            // no marker saying what it is.
            val b: Balance? = if (parcel.readInt() == 0) null else Balance.createFromParcel(parcel)

            var l: List<StoreCredit>? = null

            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Capacity comes from the count read just above.
                val list = ArrayList<StoreCredit>(size)
                for (i in 0 until size) {
                    list.add(StoreCredit.createFromParcel(parcel))
                }
                l = list
            }

            return CStoreCreditDetail(
                balance = b,
                storeCredits = l,
            )
        }

        override fun newArray(size: Int): Array<CStoreCreditDetail?> {
            return arrayOfNulls(size)
        }
    }
}
