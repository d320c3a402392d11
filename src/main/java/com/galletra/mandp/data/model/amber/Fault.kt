/*
 * Carries an optional fault message and type. They are written to a Parcel as two strings, message
 * first, and the CREATOR companion reads them back in the same order.
 */
package com.galletra.mandp.data.model.amber

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Fault(
    val message: String? = null,
    val type: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<Fault> {
        /**
         * Both fields are plain strings, so swapping the read order would swap message and type
         * with no error.
         */
        override fun createFromParcel(parcel: Parcel): Fault {
            return Fault(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Fault?> {
            return arrayOfNulls(size)
        }
    }
}
