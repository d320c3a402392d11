/*
 * Carries a login reply and copies it across a Parcel: optional customer details, a fault, a
 * linked flag and two messages. writeToParcel writes the fields in declaration order, and
 * createFromParcel reads them back in that same order. Adding or reordering a field means changing
 * both methods together. The nested objects are written by their own writeToParcel and rebuilt by
 * their own CREATOR.
 */
package com.galletra.mandp.data.model.amber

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
        // Nullable values are written as a presence flag followed by the value.
        val c_amberCustomerDetails = this.c_amberCustomerDetails
        if (c_amberCustomerDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object's data follows its presence flag directly, so its own reader must
            // use exactly what it wrote.
            c_amberCustomerDetails.writeToParcel(parcel, flags)
        }
        val fault = this.fault
        if (fault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fault.writeToParcel(parcel, flags)
        }
        val linkedStatus = this.linkedStatus
        if (linkedStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (linkedStatus) 1 else 0)
        }
        // Parcel.writeString accepts null, so the two messages need no presence flag.
        parcel.writeString(faultMessage)
        parcel.writeString(statusMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmberLoginResponse> {
        override fun createFromParcel(parcel: Parcel): AmberLoginResponse {
            return AmberLoginResponse(
                if (parcel.readInt() == 0) null else CAmberCustomerDetailsX.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FaultX.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AmberLoginResponse?> {
            return arrayOfNulls(size)
        }
    }
}
