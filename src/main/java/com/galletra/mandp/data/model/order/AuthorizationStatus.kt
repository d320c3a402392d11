/*
 * Carries an authorization result (type, code, message and numeric status) and copies it through
 * an Android Parcel. writeToParcel and Creator.createFromParcel must handle fields in the same
 * order: three strings, then the status.
 */
package com.galletra.mandp.data.model.order

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AuthorizationStatus(
    val _type: String? = null,
    val code: String? = null,
    val message: String? = null,
    val status: Int? = null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorizationStatus> = Creator()
    }

    class Creator : Parcelable.Creator<AuthorizationStatus> {
        override fun createFromParcel(parcel: Parcel): AuthorizationStatus {
            return AuthorizationStatus(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // A leading 0 marks a null status
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AuthorizationStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        out.writeString(code)
        out.writeString(message)
        // An Int cannot hold null, so a flag int goes before the value. Status 200 is written as 1
        // then 200, and read back as 200. A null status is written as a lone 0, and nothing more
        // is read.
        if (status == null) {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
