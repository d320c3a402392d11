/*
 * Describes a customer with nullable contact fields and parcels them in declaration order. Strings
 * are written directly, and id gets a presence flag first because a nullable Int has no direct
 * Parcel form.
 */
package com.galletra.mandp.data.model.dalrerex

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Customer(
    val email: String? = null,
    val firstName: String? = null,
    val id: Int? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val status: String? = null
):Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(firstName)
        // For id = 7 the stream holds 1 then 7. For null it holds only 0, and the reader then
        // skips the value read.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(lastName)
        dest.writeString(phone)
        dest.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<Customer> {
        override fun createFromParcel(parcel: Parcel): Customer {
            // Reads must match the write order exactly, because a mismatch would shift every later
            // field.
            return Customer(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
                    .let { if(it==0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }
    }
}
