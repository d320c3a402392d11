/*
 * Holds a customer's type, id, number, email and name, all as non-null strings defaulting to
 * empty, and can travel in an Android Parcel. writeToParcel writes the five strings in a fixed
 * order, and the nested Creator reads them back in that same order. The companion exposes the
 * Creator as CREATOR.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CustomerInfo(
    val _type: String = "",
    val customer_id: String = "",
    val customer_no: String = "",
    val email: String = "",
    val customer_name: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly, because a Parcel
     * holds values by position and not by name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        out.writeString(customer_id)
        out.writeString(customer_no)
        out.writeString(email)
        out.writeString(customer_name)
    }

    class Creator : Parcelable.Creator<CustomerInfo> {
        /**
         * Each read uses !! and so throws if it gets a null string; writeToParcel only ever writes
         * the non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): CustomerInfo = CustomerInfo(
            _type = parcel.readString()!!,
            customer_id = parcel.readString()!!,
            customer_no = parcel.readString()!!,
            email = parcel.readString()!!,
            customer_name = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CustomerInfo?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerInfo> = Creator()
    }
}
