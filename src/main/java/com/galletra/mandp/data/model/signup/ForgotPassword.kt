/*
 * Carries an identification string and a type string for a forgotten-password request, and lets
 * them travel through an Android Parcel by writing and reading the two strings in the same order.
 */
package com.galletra.mandp.data.model.signup

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint(value= ["ParcelCreator"])
data class ForgotPassword(val identification: String,
                          val type: String):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(identification)
            writeString(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForgotPassword>{
        /**
         * Both properties are non-null, so each read asserts non-null, and a parcel holding a null
         * string in either slot throws here.
         */
        override fun createFromParcel(parcel: Parcel): ForgotPassword {
            with(parcel){
                return ForgotPassword(
                    readString()!!,
                    readString()!!,
                )
            }
        }

        override fun newArray(size: Int): Array<ForgotPassword?> {
            return arrayOfNulls(size)
        }

    }
}
