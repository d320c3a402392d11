/*
 * Holds two nullable strings and moves them through a Parcel, where writeToParcel and
 * createFromParcel must handle the fields in the same order.
 */
package com.galletra.mandp.data.model.customerProfile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

@SuppressLint("ParcelCreator")
data class MnPStore(
    var UUID: String? = null,
    var paymentMethod: String? = null
): Parcelable {
    override fun describeContents(): Int {
        //Set to zero as there are no File Descriptor Objects in this parcelable
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // UUID goes first and paymentMethod second, matching the two positional readString calls
        // in createFromParcel; swapping either side would swap the values.
        out.writeString(UUID)
        out.writeString(paymentMethod)
    }

    companion object CREATOR : Creator<MnPStore> {
        override fun createFromParcel(parcel: Parcel): MnPStore {
            return MnPStore(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MnPStore?> {
            return arrayOfNulls(size)
        }
    }
}
