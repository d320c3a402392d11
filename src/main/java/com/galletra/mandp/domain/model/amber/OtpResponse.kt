/*
 * Wraps an OTP result made of an optional FaultX, a fault message and a nullable status, and
 * flattens them to a Parcel by hand. writeToParcel and createFromParcel must keep the same field
 * order, because the parcel carries no field names.
 */
package com.galletra.mandp.domain.model.amber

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
        // Nullable values are preceded by a 0/1 presence flag
        if (fault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // FaultX is written inline without its class name, so the reader calls FaultX.CREATOR
            // directly once it sees flag 1.
            fault.writeToParcel(parcel, flags)
        }
        parcel.writeString(fault_message)
        if (otpStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, false writes 1 then 0, true writes 1 then 1, and null writes only a
            // single 0.
            parcel.writeInt(if (otpStatus) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtpResponse> {
        override fun createFromParcel(parcel: Parcel): OtpResponse {
            return OtpResponse(
                if (parcel.readInt() == 0) null else FaultX.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<OtpResponse?> {
            return arrayOfNulls(size)
        }
    }
}
