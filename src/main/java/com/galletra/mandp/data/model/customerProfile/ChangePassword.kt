/*
 * Carries the current and new password strings through a Parcel, writing and reading them in the
 * same fixed order so the two sides stay aligned.
 */
package com.galletra.mandp.data.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ChangePassword(
    var current_password: String = "",
    var password: String = ""
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun  describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(current_password)
        parcel.writeString(password)
    }

    class Creator : Parcelable.Creator<ChangePassword> {
        override fun createFromParcel(parcel: Parcel): ChangePassword {
            // Reads must follow the write order: current_password first, then password.
            return ChangePassword(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ChangePassword?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePassword> = Creator()
    }

}
