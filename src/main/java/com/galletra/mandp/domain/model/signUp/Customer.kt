/*
 * Carries a customer sign-up record, mostly nullable strings and flags, through an Android Parcel.
 * writeToParcel emits the fields in a fixed order, and CREATOR rebuilds the object by passing each
 * read positionally to the constructor. The writes, the reads and the constructor parameters must
 * therefore stay in the same order. The file's private boolean helpers use the same encoding as
 * those in the ChildModel file.
 */
package com.galletra.mandp.domain.model.signUp

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Customer(

    var c_allowEmail: Boolean = true,


    var email: String? = null,


    var first_name: String? = null,


    var last_name: String? = null,


    var login: String? = null,


    var phone_home: String? = null,


    var salutation: String? = null,


    var c_notificationPreferences: String? = null,


    var c_consent: Boolean? = null,


    var c_email: String? = null,


    var c_categorypreference: Boolean? = null,


    var c_customerType: String? = null,

    ): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // c_allowEmail is non-null, so it takes a single int with no null marker. c_consent and
        // c_categorypreference below take one or two ints each.
        parcel.writeInt(if (c_allowEmail) 1 else 0)
        parcel.writeString(email)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(login)
        parcel.writeString(phone_home)
        parcel.writeString(salutation)
        parcel.writeString(c_notificationPreferences)
        parcel.writeBoolean(c_consent)
        parcel.writeString(c_email)
        parcel.writeBoolean(c_categorypreference)
        parcel.writeString(c_customerType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = object : Parcelable.Creator<Customer> {
            // Arguments are positional, so each read must line up with the constructor parameter
            // and the write at the same place. For example, the first int read feeds c_allowEmail.
            override fun createFromParcel(parcel: Parcel): Customer {
                return Customer(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readBooleanVal(),
                    parcel.readString(),
                    parcel.readBooleanVal(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Customer?> {
                return arrayOfNulls(size)
            }
        }
    }
}

// Nullable boolean: 0 marks null, otherwise 1 followed by the value as 1 or 0
private fun Parcel.readBooleanVal(): Boolean? {
    // Consumes one int for null and two otherwise, keeping the following readString calls aligned
    // with what writeBoolean produced.
    return if (readInt() == 0) null else readInt() != 0
}

/**
 * Paired with readBooleanVal: false writes 1 then 0, which keeps it distinct from null's single 0.
 */
private fun Parcel.writeBoolean(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}
