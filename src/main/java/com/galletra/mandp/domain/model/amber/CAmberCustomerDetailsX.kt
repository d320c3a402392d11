/*
 * Parcels four nullable strings, email and phone in plain and masked form, in the fixed order
 * email, maskedEmail, maskedPhone, phone. AmberLoginResponse nests these inline within its own
 * data.
 */
package com.galletra.mandp.domain.model.amber

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CAmberCustomerDetailsX(
    val email: String? = null,
    val maskedEmail: String? = null,
    val maskedPhone: String? = null,
    val phone: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email); parcel.writeString(maskedEmail); parcel.writeString(maskedPhone); parcel.writeString(phone)
    }

    companion object CREATOR : Parcelable.Creator<CAmberCustomerDetailsX> {
        /**
         * Arguments evaluate left to right, so the four reads land on the fields in the order they
         * were written.
         */
        override fun createFromParcel(parcel: Parcel) = CAmberCustomerDetailsX(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<CAmberCustomerDetailsX>(size)
    }
}
