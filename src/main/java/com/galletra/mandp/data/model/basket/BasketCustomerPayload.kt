/*
 * Carries optional customer identity fields for a basket (customer id, email and customer number)
 * and copies them through a Parcel as three strings in that order.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BasketCustomerPayload(
    val customer_id: String? = null,
    val email: String? = null,
    val customer_no: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customer_id)
        parcel.writeString(email)
        parcel.writeString(customer_no)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasketCustomerPayload> {
        override fun createFromParcel(parcel: Parcel): BasketCustomerPayload {
            // Reads follow the write order of id, email and number, and a null written for any
            // field is read back as null.
            return BasketCustomerPayload(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BasketCustomerPayload?> {
            return arrayOfNulls(size)
        }
    }
}
