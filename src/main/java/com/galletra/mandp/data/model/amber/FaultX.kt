/*
 * Holds the same two optional strings as Fault, but writes type first and then message.
 * OtpResponse nests one of these inside its own parcel data.
 */
package com.galletra.mandp.data.model.amber

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class FaultX(
    val type: String? = null,
    val message: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<FaultX> {
        /**
         * This reads exactly two strings, so OtpResponse can go on reading its own fields from the
         * same parcel straight after.
         */
        override fun createFromParcel(parcel: Parcel): FaultX {
            return FaultX(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FaultX?> {
            return arrayOfNulls(size)
        }
    }
}
