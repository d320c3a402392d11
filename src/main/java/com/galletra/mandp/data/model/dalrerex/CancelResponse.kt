/*
 * Holds an optional HTTP status code and success flag. Each is parcelled as a 0/1 presence flag
 * followed by its value when present, and the creator reads them back in the same order.
 */
package com.galletra.mandp.data.model.dalrerex

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CancelResponse(
    val httpStatusCode: Int? = null,
    val success: Boolean? = null
):Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (httpStatusCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(httpStatusCode)
        }
        if (success == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Success is stored as an Int, 1 for true and 0 for false, and the reader maps any
            // non-zero value back to true.
            dest.writeInt(if (success) 1 else 0)
        }
    }

    override fun describeContents(): Int=0

    companion object CREATOR : Parcelable.Creator<CancelResponse> {
        override fun createFromParcel(parcel: Parcel): CancelResponse {
            return CancelResponse(
                parcel.readInt().let { if (it==0) null else parcel.readInt()},
                parcel.readInt().let { if (it==0) null else parcel.readInt()!=0}
            )
        }

        override fun newArray(size: Int): Array<CancelResponse?> {
            return arrayOfNulls(size)
        }
    }

}
