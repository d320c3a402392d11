/*
 * Parcels a required verification string and a flag for sending a verification code. The string is
 * written first, then the boolean as an int.
 */
package com.galletra.mandp.data.model.amber

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class VerificationPayload(
    val c_amberVerification: String,
    val c_sendAmberVerificationCode: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(c_amberVerification)
        // The boolean is written as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (c_sendAmberVerificationCode) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<VerificationPayload> {
        override fun createFromParcel(parcel: Parcel): VerificationPayload {
            return VerificationPayload(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VerificationPayload?> {
            return arrayOfNulls(size)
        }
    }
}
