/*
 * Carries a single type string that can be passed between Android components through a Parcel.
 */
package com.galletra.mandp.data.model

import android.os.Parcel
import android.os.Parcelable

data class AuthModel(
    val type: String = " "
):Parcelable{

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthModel> {
            // Reads back the one string that writeToParcel writes. The !! would throw on a null,
            // but a non-null type is always written.
            override fun createFromParcel(parcel: Parcel) = AuthModel(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<AuthModel?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
    }
}
