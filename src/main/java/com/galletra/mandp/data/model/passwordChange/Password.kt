/*
 * Carries the result of a password change, an optional error message and an optional status code,
 * through a Parcel. The message is written first, then an int flag and the code only when it is
 * present. createFromParcel reads them back in the same order.
 */
package com.galletra.mandp.data.model.passwordChange

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Password(
    val errorMessage: String? = null,

    val statusCode: Int? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorMessage)
        // A statusCode of 200 writes 1 then 200, while null writes only 0, so the reader checks
        // the flag before reading a second int.
        if (statusCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        }
    }

    companion object CREATOR : Parcelable.Creator<Password> {
        override fun createFromParcel(parcel: Parcel): Password {
            return Password(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Password?> {
            return arrayOfNulls(size)
        }
    }
}
