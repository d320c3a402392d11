/*
 * Wraps one optional id and copies it into and out of an Android Parcel as a single string,
 * written and read in matching order.
 */
package com.galletra.mandp.data.model.basket.paymentmethods.otp

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class OtpApiResponse(
    val id: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    /**
     * The name CREATOR is what Android looks up when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<OtpApiResponse> {
        override fun createFromParcel(parcel: Parcel): OtpApiResponse {
            return OtpApiResponse(
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<OtpApiResponse?> {
            return arrayOfNulls(size)
        }
    }
}
