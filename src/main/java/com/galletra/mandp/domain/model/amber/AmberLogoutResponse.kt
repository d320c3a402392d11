/*
 * Parcels a logout result made of an optional fault, link flag and status message. A 0/1 presence
 * int precedes the fault and the flag, the flag value follows as 1 or 0, and the string comes
 * last. createFromParcel reads them in that order.
 */
package com.galletra.mandp.domain.model.amber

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
        if (fault == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            fault.writeToParcel(parcel, flags)
        }
        if (linkedStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (linkedStatus) 1 else 0)
        }
        parcel.writeString(statusMessage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AmberLogoutResponse> {
        override fun createFromParcel(parcel: Parcel): AmberLogoutResponse = AmberLogoutResponse(
            if (parcel.readInt() == 0) null else FaultX.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AmberLogoutResponse?> = arrayOfNulls(size)
    }
}
