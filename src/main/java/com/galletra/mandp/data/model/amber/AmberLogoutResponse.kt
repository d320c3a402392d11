/*
 * Carries a logout reply through a Parcel: an optional fault, a linked flag and a status message.
 * The reader in CREATOR uses the fields in the same order writeToParcel writes them. Nested fault
 * data is handled by FaultX's own writer and CREATOR.
 */
package com.galletra.mandp.data.model.amber

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AmberLogoutResponse(
    val fault: FaultX? = null,
    val linkedStatus: Boolean? = null,
    val statusMessage: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value.
        val fault = this.fault
        if (fault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The fault's writer appends its data right after the flag of 1.
            fault.writeToParcel(parcel, flags)
        }
        val linkedStatus = this.linkedStatus
        if (linkedStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (linkedStatus) 1 else 0)
        }
        // readString returns null when null was written here, so no presence flag is needed.
        parcel.writeString(statusMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmberLogoutResponse> {
        override fun createFromParcel(parcel: Parcel): AmberLogoutResponse {
            return AmberLogoutResponse(
                if (parcel.readInt() == 0) null else FaultX.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AmberLogoutResponse?> {
            return arrayOfNulls(size)
        }
    }
}
