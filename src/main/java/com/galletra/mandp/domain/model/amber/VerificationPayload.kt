/*
 * Holds a verification string and a flag saying whether to send a verification code, written to a
 * Parcel as a string followed by an int.
 */
package com.galletra.mandp.domain.model.amber

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class VerificationPayload(
    val c_amberVerification: String,
    val c_sendAmberVerificationCode: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(c_amberVerification)
        parcel.writeInt(if (c_sendAmberVerificationCode) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<VerificationPayload> {
        override fun createFromParcel(parcel: Parcel): VerificationPayload {
            // The string must be non-null to satisfy the constructor, and any nonzero int reads as
            // true, which mirrors the 1 or 0 written above.
            return VerificationPayload(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<VerificationPayload?> {
            return arrayOfNulls(size)
        }
    }
}
