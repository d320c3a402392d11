/*
 * Holds a customer's identifying details as five nullable strings and passes them through a
 * Parcel.
 */
package com.galletra.mandp.domain.model.order

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CustomerInfo(
    val _type: String? = null,
    val customer_id: String? = null,
    val customer_name: String? = null,
    val customer_no: String? = null,
    val email: String? = null
) : Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings are written in declaration order, and writeString accepts null, so no presence
        // flags are needed.
        parcel.writeString(_type); parcel.writeString(customer_id); parcel.writeString(customer_name); parcel.writeString(customer_no); parcel.writeString(email);
    }

    companion object CREATOR : Parcelable.Creator<CustomerInfo> {
        override fun createFromParcel(parcel: Parcel): CustomerInfo {
            // The named arguments still consume the Parcel in write order, so reordering either
            // side swaps values between fields.
            return CustomerInfo(
                _type = parcel.readString(), customer_id = parcel.readString(), customer_name = parcel.readString(), customer_no = parcel.readString(), email = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
