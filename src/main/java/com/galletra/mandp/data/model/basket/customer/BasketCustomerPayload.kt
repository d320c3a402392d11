/*
 * Holds a customer id, a customer number and an email as optional strings. It writes them to a
 * Parcel in that order, and Creator reads them back in the same order.
 */
package com.galletra.mandp.data.model.basket.customer

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BasketCustomerPayload(
    val customer_id: String ?= null,
    val customer_no: String ?= null,
    val email: String? = null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag because writeString records null and readString returns
        // it, so a null email comes back as null.
        parcel.writeString(customer_id)
        parcel.writeString(customer_no)
        parcel.writeString(email)
    }

    class Creator : Parcelable.Creator<BasketCustomerPayload> {
        override fun createFromParcel(parcel: Parcel): BasketCustomerPayload {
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketCustomerPayload> = Creator()
    }
}
