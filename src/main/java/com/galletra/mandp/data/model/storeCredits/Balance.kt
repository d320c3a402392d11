/*
 * Lets a balance amount and currency travel between Android components: writeToParcel flattens the
 * fields into a Parcel, and CREATOR rebuilds them by reading in exactly the order they were
 * written.
 */
package com.galletra.mandp.data.model.storeCredits

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Balance(
    val amount: Double? = null,
    val currency: String? = null
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel has no nullable Double, so a 0/1 presence flag comes first. For example, amount
        // 12.5 writes 1 then 12.5, and a null amount writes only 0.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        out.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Balance> {
            override fun createFromParcel(parcel: Parcel): Balance {
                return Balance(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<Balance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
