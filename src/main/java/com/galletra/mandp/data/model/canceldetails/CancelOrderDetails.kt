/*
 * Parcels a cancellation response that holds an optional list of CancelResult entries, an optional
 * Fault and three strings. writeToParcel writes the fields in a fixed order and hands each nested
 * object to its own writeToParcel. The CREATOR companion reads them back in that same order, so
 * both sides must change together.
 */
package com.galletra.mandp.data.model.canceldetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CancelOrderDetails(
    val cancel_result: List<CancelResult>? = null,
    val fault: Fault? = null,
    val total: String? = null,
    val type: String? = null,
    val message: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Nullable values are preceded by a presence flag; lists also by their size
            if (cancel_result == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(cancel_result.size)
                cancel_result
                    .iterator()
                    .forEach { it.writeToParcel(out, flags) }
            }
            if (fault == null) writeInt(0)
            else {
                writeInt(1)
                fault.writeToParcel(out, flags)
            }
            writeString(total)
            writeString(type)
            writeString(message)
        }
    }

    companion object CREATOR : Parcelable.Creator<CancelOrderDetails> {
        override fun createFromParcel(parcel: Parcel): CancelOrderDetails {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order.
            // For two results the parcel holds 1, 2, then each result's fields. An empty list is
            // written as 1, 0 and comes back as an empty list rather than null.
            return CancelOrderDetails(
                if (parcel.readInt() == 0) null
                else (0 until parcel.readInt()).map {
                    CancelResult.CREATOR.createFromParcel(parcel)
                }, if (parcel.readInt() == 0) null else Fault.CREATOR.createFromParcel(parcel),
                parcel.readString(), parcel.readString(), parcel.readString()
            )

        }

        override fun newArray(size: Int): Array<CancelOrderDetails?> {
            return arrayOfNulls(size)
        }
    }

}
