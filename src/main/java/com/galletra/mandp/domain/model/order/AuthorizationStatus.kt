/*
 * Holds an authorization result as three nullable strings and a nullable int status, and moves it
 * through a Parcel with the strings first and the status last.
 */
package com.galletra.mandp.domain.model.order

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AuthorizationStatus(
    val _type: String? = null,
    val code: String? = null,
    val message: String? = null,
    val status: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
        parcel.writeString(code)
        parcel.writeString(message)
        // writeInt cannot carry null, so a flag int comes before status: null is written as 0
        // alone, and 200 as 1 then 200.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    companion object CREATOR : Parcelable.Creator<AuthorizationStatus> {
        override fun createFromParcel(parcel: Parcel): AuthorizationStatus {
            // These arguments are positional, so their order must match writeToParcel exactly.
            return AuthorizationStatus(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AuthorizationStatus?> {
            return arrayOfNulls(size)
        }
    }
}
