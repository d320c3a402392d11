/*
 * Holds one flag asking for store credits to be applied, true by default, and passes it through a
 * Parcel as a single int that the companion creator reads back.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ApplyStoreCreditsPayload(
    val c_applyStoreCredits: Boolean = true,
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is written as 1 and false as 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (c_applyStoreCredits) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ApplyStoreCreditsPayload> {
        override fun createFromParcel(parcel: Parcel): ApplyStoreCreditsPayload {
            return ApplyStoreCreditsPayload(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ApplyStoreCreditsPayload?> {
            return arrayOfNulls(size)
        }

    }
}
