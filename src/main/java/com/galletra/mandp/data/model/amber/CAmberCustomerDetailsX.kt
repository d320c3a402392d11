/*
 * Holds four optional contact strings and turns them into an Android Parcel and back.
 * writeToParcel writes email, maskedEmail, maskedPhone and phone in that order. The CREATOR
 * companion reads them back by position into the constructor, so both lists must keep the same
 * order.
 */
package com.galletra.mandp.data.model.amber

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
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(maskedEmail)
        parcel.writeString(maskedPhone)
        parcel.writeString(phone)
    }

    companion object CREATOR : Parcelable.Creator<CAmberCustomerDetailsX> {
        /**
         * A field written as null comes back as null, because readString returns null where
         * writeString wrote one.
         */
        override fun createFromParcel(parcel: Parcel): CAmberCustomerDetailsX {
            return CAmberCustomerDetailsX(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CAmberCustomerDetailsX?> {
            return arrayOfNulls(size)
        }
    }
}
