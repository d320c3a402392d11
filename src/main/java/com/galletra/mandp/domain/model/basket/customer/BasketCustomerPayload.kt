/*
 * Holds a basket customer's id, number and email and flattens them into an Android Parcel.
 * writeToParcel and the private Parcel constructor must use the same field order, and the platform
 * rebuilds instances through CREATOR.
 */
package com.galletra.mandp.domain.model.basket.customer

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BasketCustomerPayload(
     var customer_id: String? = null,
     var customer_no: String? = null,
     var email: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(customer_id)
            writeString(customer_no)
            writeString(email)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BasketCustomerPayload> {
            override fun createFromParcel(parcel: Parcel): BasketCustomerPayload {
                return BasketCustomerPayload(parcel)
            }

            override fun newArray(size: Int): Array<BasketCustomerPayload?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the three strings in the order writeToParcel wrote them; a null that was written comes
     * back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }
}
