/*
 * Parcels an OTP result made of an optional FaultX, a fault message and a three-state status. Each
 * nullable non-string field is preceded by an int presence flag, 0 for null and 1 for present.
 * createFromParcel checks that flag before it reads the value.
 */
package com.galletra.mandp.data.model.amber

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class OtpResponse(
    val fault: FaultX? = null,
    val fault_message: String? = null,
    val otpStatus: Boolean? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (fault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fault.writeToParcel(parcel, flags)
        }
        parcel.writeString(fault_message)
        // A false otpStatus is written as 1 then 0, true as 1 then 1, and null as a single 0, so
        // the reader can tell all three apart.
        if (otpStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (otpStatus) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtpResponse> {
        override fun createFromParcel(parcel: Parcel): OtpResponse {
            return OtpResponse(
                if (parcel.readInt() == 0) null else FaultX.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OtpResponse?> {
            return arrayOfNulls(size)
        }
    }
}
