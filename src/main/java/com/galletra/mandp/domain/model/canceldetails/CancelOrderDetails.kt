/*
 * Holds a list of CancelResult entries, a Fault and a total string, and round-trips them through
 * an Android Parcel. The list and the fault are each written inline by their own writeToParcel
 * after a presence flag, and createFromParcel reads them back through the matching CREATOR objects
 * in the same order, so a field change must be made in both methods.
 */
package com.galletra.mandp.domain.model.canceldetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CancelOrderDetails(
    val cancel_result: List<CancelResult>? = null,
    val fault: Fault? = null,
    val total: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (cancel_result == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // E.g. two results write 1, 2, then both records; a null list writes only 0 and reads
            // back as null.
            dest.writeInt(cancel_result.size)
            for (result in cancel_result) {
                result.writeToParcel(dest, flags)
            }
        }
        if (fault == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fault.writeToParcel(dest, flags)
        }
        dest.writeString(total)
    }

    companion object CREATOR : Parcelable.Creator<CancelOrderDetails> {
        override fun createFromParcel(parcel: Parcel): CancelOrderDetails {
            var results: ArrayList<CancelResult>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                results = ArrayList(size)
                for (index in 0 until size) {
                    results.add(CancelResult.CREATOR.createFromParcel(parcel))
                }
            }
            val fault = if (parcel.readInt() != 0) Fault.CREATOR.createFromParcel(parcel) else null
            // The total is read last, only after the list and fault records are fully consumed.
            val total = parcel.readString()
            return CancelOrderDetails(results, fault, total)
        }

        override fun newArray(size: Int): Array<CancelOrderDetails?> {
            return arrayOfNulls(size)
        }
    }
}
