/*
 * Carries an optional error message and an optional status code across a Parcel, writing and
 * reading them in the same order. The nullable Int is sent as a flag int followed by the value
 * only when present.
 */
package com.galletra.mandp.domain.model.passwordChange

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Password(
    val errorMessage: String? = null,
    val statusCode: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Password> {
        override fun createFromParcel(parcel: Parcel): Password {
            return Password(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<Password?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(errorMessage)
        // A null statusCode writes just 0; a code of 404 writes 1 then 404, matching
        // createFromParcel's flag check.
        statusCode?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?:out.writeInt(0)
    }
}
