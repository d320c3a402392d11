/*
 * Holds the outcome of a cancel request, an HTTP status code and a success flag, both nullable,
 * and parcels each one as an Int that follows a 0 or 1 presence flag.
 */
package com.galletra.mandp.domain.model.dalrerex

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CancelResponse(
    val httpStatusCode: Int? = null,
    val success: Boolean? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (httpStatusCode == null) parcel.writeInt(0) else parcel.writeInt(1).also {
            parcel.writeInt(httpStatusCode)
        }
        if (success == null) parcel.writeInt(0) else parcel.writeInt(1).also {
            // Parcel gets the Boolean as an Int, so success = false writes 1 and then 0;
            // createFromParcel turns any nonzero value back into true.
            parcel.writeInt(if (success) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelResponse> =
            object : Parcelable.Creator<CancelResponse> {

                override fun createFromParcel(parcel: Parcel) = CancelResponse(
                    httpStatusCode = if (parcel.readInt() == 0) null else parcel.readInt(),
                    success = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )


                override fun newArray(size: Int) = arrayOfNulls<CancelResponse?>(size)
            }
    }
}
