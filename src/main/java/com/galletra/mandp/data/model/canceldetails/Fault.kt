/*
 * Parcels a type and message pair, used as the optional fault inside CancelOrderDetails;
 * writeToParcel writes both strings and the CREATOR companion reads them back in that order.
 */
package com.galletra.mandp.data.model.canceldetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Fault(
    val type: String? = null,
    val message: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(type)
            writeString(message)
        }
    }

    companion object CREATOR : Parcelable.Creator<Fault> {
        override fun createFromParcel(parcel: Parcel): Fault {
            // The two readString calls must stay in the order type then message to match
            // writeToParcel.
            return Fault(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Fault?> {
            return arrayOfNulls(size)
        }
    }

}
