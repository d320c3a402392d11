/*
 * Holds a single nullable auth token that Gson fills from the JSON key "auth-token" and passes
 * between Android components as a Parcelable, written and read back as one string.
 */
package com.galletra.mandp.domain.model.dalrerex

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class AuthTokenDalreRex(

    @SerializedName("auth-token") val auth_token: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run { writeString(auth_token) }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthTokenDalreRex> =
            object : Parcelable.Creator<AuthTokenDalreRex> {

                // Reads back the one string that writeToParcel wrote, so a null token comes back
                // as null.
                override fun createFromParcel(parcel: Parcel) =
                    AuthTokenDalreRex(auth_token = parcel.readString())


                override fun newArray(size: Int) = arrayOfNulls<AuthTokenDalreRex?>(
                    size
                )
            }
    }
}
