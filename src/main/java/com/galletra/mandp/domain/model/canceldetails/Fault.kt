/*
 * Holds a type and message pair that is parcelled as two strings. createFromParcel reads them back
 * in the same order that writeToParcel writes them.
 */
package com.galletra.mandp.domain.model.canceldetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Fault(
    val type: String? = null,
    val message: String? = null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type)
            writeString(message)
        }
    }

    companion object CREATOR : Parcelable.Creator<Fault> {
        /**
         * writeString and readString handle null on their own, so these fields need no presence
         * flag.
         */
        override fun createFromParcel(parcel: Parcel): Fault {
            return Fault(
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Fault?> {
            return arrayOfNulls(size)
        }

    }
}
