/*
 * Parcels a fee amount and its text, writing the nullable fee as a presence flag plus a double and
 * the text as a plain string.
 */
package com.galletra.mandp.data.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ServiceFee (
    val fee: Double? = null,
    val text: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (fee == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(fee)
        }
        out.writeString(text)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ServiceFee> {
        override fun createFromParcel(parcel: Parcel) =
            ServiceFee(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<ServiceFee>(size)
    }
}
