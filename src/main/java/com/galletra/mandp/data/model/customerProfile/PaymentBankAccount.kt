/*
 * Wraps a single nullable string in a Parcelable so it can be passed in an Intent or Bundle and
 * rebuilt by the companion CREATOR.
 */
package com.galletra.mandp.data.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

@SuppressLint("ParcelCreator")
data class PaymentBankAccount(
    val _type: String? = null
): Parcelable {
    override fun describeContents(): Int {
        //Set to zero as there are no File Descriptor Objects in this parcelable
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so a missing _type is stored and read back by readString as
        // null.
        out.writeString(_type)
    }

    companion object CREATOR : Creator<PaymentBankAccount> {
        override fun createFromParcel(parcel: Parcel): PaymentBankAccount {
            return PaymentBankAccount(parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentBankAccount?> {
            return arrayOfNulls(size)
        }
    }
}
