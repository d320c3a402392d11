/*
 * Holds customer identity fields as five optional strings and parcels them in declaration order,
 * which createFromParcel reads back by position.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CustomerInfo(
    val _type: String? = null,
    val customer_id: String? = null,
    val customer_no: String? = null,
    val email: String? = null,
    val customer_name: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Null fields are written as null strings and read back as null, so none of them needs a
        // presence flag.
        out.writeString(this._type)
        out.writeString(this.customer_id)
        out.writeString(this.customer_no)
        out.writeString(this.email)
        out.writeString(this.customer_name)
    }

    companion object CREATOR : Parcelable.Creator<CustomerInfo> {
        /**
         * The arguments are passed by position, so their order must match both the constructor
         * parameters and the write order above. Because every field is a string, a mismatch would
         * swap values such as email and customer_name without any error.
         */
        override fun createFromParcel(parcel: Parcel): CustomerInfo {
            return CustomerInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
