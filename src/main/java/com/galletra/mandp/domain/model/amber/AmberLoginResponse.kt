/*
 * Holds a login result (customer details, fault, link flag, fault and status messages) and
 * flattens it to an Android Parcel and back. The writer and the reader must keep the same field
 * order. The nested objects and the Boolean are each preceded by an int marker, 0 for null and 1
 * for present.
 */
package com.galletra.mandp.domain.model.amber

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AmberLoginResponse(
    val c_amberCustomerDetails: CAmberCustomerDetailsX? = null,
    val fault: FaultX? = null,
    val linkedStatus: Boolean? = null,
    val faultMessage: String? = null,
    val statusMessage: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The details are written inline after the marker, so the reader passes the same parcel on
        // to CAmberCustomerDetailsX.CREATOR at that point.
        if (c_amberCustomerDetails == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            c_amberCustomerDetails.writeToParcel(parcel, flags)
        }
        if (fault == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            fault.writeToParcel(parcel, flags)
        }
        // For example, true becomes the ints 1 then 1, false becomes 1 then 0, and null becomes a
        // single 0.
        if (linkedStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (linkedStatus) 1 else 0)
        }
        parcel.writeString(faultMessage)
        parcel.writeString(statusMessage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AmberLoginResponse> {
        override fun createFromParcel(parcel: Parcel): AmberLoginResponse = AmberLoginResponse(
            if (parcel.readInt() == 0) null else CAmberCustomerDetailsX.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else FaultX.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<AmberLoginResponse?> = arrayOfNulls(size)
    }
}
