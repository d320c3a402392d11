/*
 * Holds an optional type and message and flattens them into a Parcel as two strings. The CREATOR
 * reads them back in the same order to build an equal instance.
 */
package com.galletra.mandp.data.model.returns

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Arguments(
    val type: String? = null,
    val message: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Arguments> {
        override fun createFromParcel(parcel: Parcel): Arguments {
            // Reads must follow the write order in writeToParcel: type first, then message.
            return Arguments(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Arguments?> {
            return arrayOfNulls(size)
        }
    }
}
