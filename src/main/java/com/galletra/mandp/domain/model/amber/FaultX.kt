/*
 * Carries an optional type and message and writes them to a Parcel as two strings with type first,
 * the reverse of Fault's order. createFromParcel reads them in constructor order, which lets
 * OtpResponse embed these two strings directly.
 */
package com.galletra.mandp.domain.model.amber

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
        override fun createFromParcel(parcel: Parcel): FaultX {
            return FaultX(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FaultX?> {
            return arrayOfNulls(size)
        }
    }
}
