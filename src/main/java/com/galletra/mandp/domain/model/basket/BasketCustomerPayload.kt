/*
 * Holds a customer id, email and customer number for the basket as three nullable strings, which
 * are parcelled in declaration order.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BasketCustomerPayload(
    val customer_id: String?=null,
    val email: String?=null,
    var customer_no: String?=null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * customer_no is a var, so the parcel captures whatever value it holds when this is called.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customer_id)
        parcel.writeString(email)
        parcel.writeString(customer_no)
    }

    companion object CREATOR : Parcelable.Creator<BasketCustomerPayload> {
        /**
         * Reads follow the write order: id, email, then number.
         */
        override fun createFromParcel(parcel: Parcel): BasketCustomerPayload =
            BasketCustomerPayload(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<BasketCustomerPayload?> = arrayOfNulls(size)
    }
}
