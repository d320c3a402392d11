/*
 * Holds c_amberPin, c_amberVerification and an optional check flag, and moves them through a
 * Parcel. The fields are mutable, so a copy read from a Parcel holds the values as they were when
 * writeToParcel ran.
 */
package com.galletra.mandp.data.model.amber

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AmberVerifyPayload(
    var c_amberPin: String? = null,
    var c_amberVerification: String? = null,
    var c_checkAmberVerification: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both strings go first with no presence flag, because Parcel strings carry null
        // themselves.
        parcel.writeString(c_amberPin)
        parcel.writeString(c_amberVerification)
        // A nullable value is written as a presence flag followed by the value.
        val c_checkAmberVerification = this.c_checkAmberVerification
        if (c_checkAmberVerification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (c_checkAmberVerification) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmberVerifyPayload> {
        override fun createFromParcel(parcel: Parcel): AmberVerifyPayload {
            return AmberVerifyPayload(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AmberVerifyPayload?> {
            return arrayOfNulls(size)
        }
    }
}
