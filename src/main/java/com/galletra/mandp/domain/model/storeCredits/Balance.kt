/*
 * Stores an amount and its currency, and writes both to an Android Parcel so that CREATOR can
 * rebuild them; writes and reads follow the same field order.
 */
package com.galletra.mandp.domain.model.storeCredits

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Balance(
    val amount: Double? = null,
    val currency: String? = null,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 or 1 flag comes before the double so that a null amount survives the round trip.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Balance> {
        override fun createFromParcel(parcel: Parcel): Balance {
            // Reads in write order: flag, the double only when the flag is not 0, then currency.
            return Balance(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Balance?> {
            return arrayOfNulls(size)
        }
    }
}
