/*
 * Pairs an optional Customer with a password and parcels them as one unit, writing the customer's
 * own fields inline in the same Parcel.
 */
package com.galletra.mandp.data.model.signup

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint(value = ["ParcelCreator"])
data class SignUpPayload(
    val customer: Customer? = null,
    val password: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            // A leading 0 or 1 records whether customer fields follow, so the reader knows whether
            // to call Customer.CREATOR before it reads the password.
            if (customer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                customer.writeToParcel(parcel, flags)
            }
            // The password comes after all of the customer's fields, so a mismatched Customer
            // layout would shift this read.
            writeString(password)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignUpPayload> {
        override fun createFromParcel(parcel: Parcel): SignUpPayload {
            with(parcel) {
                return SignUpPayload(
                    if (readInt() == 0) null else Customer.CREATOR.createFromParcel(this),
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<SignUpPayload?> {
            return arrayOfNulls(size)
        }

    }
}
