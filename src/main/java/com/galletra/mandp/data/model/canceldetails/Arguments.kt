/*
 * Carries one optional status-details string across an Android Parcel: writeToParcel writes it and
 * the CREATOR companion reads it back.
 */
package com.galletra.mandp.data.model.canceldetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Arguments(
    val statusDetails: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(statusDetails)
    }

    companion object CREATOR : Parcelable.Creator<Arguments> {
        override fun createFromParcel(parcel: Parcel): Arguments {
            // readString returns null for a string written as null, so no presence flag is needed
            // here.
            return Arguments(parcel.readString())
        }

        override fun newArray(size: Int): Array<Arguments?> {
            return arrayOfNulls(size)
        }
    }

}
