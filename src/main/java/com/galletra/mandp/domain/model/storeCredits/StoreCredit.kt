/*
 * Represents one store credit record whose string, double and int fields are all nullable, and
 * writes it field by field to a Parcel. Strings go through writeString and readString directly.
 * Each nullable double and the nullable status first get a 0 or 1 presence flag. createFromParcel
 * reads by position in constructor parameter order, so the write order, read order and parameter
 * order must all line up.
 */
package com.galletra.mandp.domain.model.storeCredits

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class StoreCredit(
    val ID: String? = null,
    val activityBalance: String? = null,
    val amount: Double? = null,
    val balance: Double? = null,
    val creationDate: String? = null,
    val currency: String? = null,
    val customerNo: String? = null,
    val expiryDate: String? = null,
    val status: Int? = null,
    val statusInString: String? = null,
    val type: String? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ID)
        parcel.writeString(activityBalance)

        // A null amount writes only 0. A value of 12.5 writes 1 and then 12.5, and the reader
        // skips readDouble when it sees 0.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }

        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(balance)
        }

        parcel.writeString(creationDate)
        parcel.writeString(currency)
        parcel.writeString(customerNo)
        parcel.writeString(expiryDate)

        // Uses the same presence flag pattern, with writeInt carrying the value.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }

        parcel.writeString(statusInString)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreCredit> {
        override fun createFromParcel(parcel: Parcel): StoreCredit {
            // Arguments are positional: the third and fourth are amount and balance, and the ninth
            // is status. Changing the order here or in writeToParcel without the other shifts
            // every field after the change.
            return StoreCredit(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
                )
        }

        /**
         * Returns an array of nulls with the requested length.
         */
        override fun newArray(size: Int): Array<StoreCredit?> {
            return arrayOfNulls(size)
        }
    }
}
