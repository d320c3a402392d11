/*
 * Carries a pin, a verification string and an optional check flag across a Parcel. The two strings
 * go first through writeString, which accepts null. The flag follows as a presence int plus a
 * value int, and the reader must follow the same order.
 */
package com.galletra.mandp.domain.model.amber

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
        parcel.writeString(c_amberPin)
        parcel.writeString(c_amberVerification)
        if (c_checkAmberVerification == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The !! is required because the var property can't be smart-cast, and the earlier
            // null check guards it.
            parcel.writeInt(if (c_checkAmberVerification!!) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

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
