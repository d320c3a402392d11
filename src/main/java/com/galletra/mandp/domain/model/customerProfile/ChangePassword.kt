/*
 * Carries the current and new password strings and parcels them by hand, writing current_password
 * before password so that CREATOR reads them back in that order.
 */
package com.galletra.mandp.domain.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ChangePassword(
    var current_password: String = "",
    var password: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(current_password)
        dest.writeString(password)
    }

    companion object CREATOR : Parcelable.Creator<ChangePassword> {
        override fun createFromParcel(parcel: Parcel): ChangePassword {
            // Both fields are non-null Strings, so writing never puts a null here, but each !!
            // would throw if a parcel did hold one.
            return ChangePassword(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ChangePassword?> {
            return arrayOfNulls(size)
        }
    }
}
