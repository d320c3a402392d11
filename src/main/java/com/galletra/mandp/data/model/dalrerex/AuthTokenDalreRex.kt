/*
 * Holds one optional auth token string, which Gson maps from the JSON key "auth-token", and passes
 * it through a Parcel by writing and reading that single string.
 */
package com.galletra.mandp.data.model.dalrerex

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class AuthTokenDalreRex(
    @SerializedName("auth-token")
    val auth_token: String? = null
):Parcelable {
    override fun describeContents(): Int= 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(auth_token)
    }

    companion object CREATOR : Parcelable.Creator<AuthTokenDalreRex> {
        override fun createFromParcel(parcel: Parcel): AuthTokenDalreRex {
            // Reads back the one string that writeToParcel wrote, so a null token comes back as
            // null.
            return AuthTokenDalreRex(parcel.readString())
        }

        override fun newArray(size: Int): Array<AuthTokenDalreRex?> {
            return arrayOfNulls(size)
        }

    }
}
