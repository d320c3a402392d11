/*
 * Holds stock messages and an optional available quantity, and writes them to a Parcel in a fixed
 * order: first the message list, then the quantity behind a presence int.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Availability(
    val messages: List<String>? = null,
    val availableQuantity: Double? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written in a way that makes createStringArrayList return null again on
        // the read side.
        parcel.writeStringList(messages)
        if (availableQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(availableQuantity)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Availability> {
        override fun createFromParcel(parcel: Parcel): Availability {
            // Reads follow the write order, and a leading 0 means the quantity was absent, so no
            // double follows it.
            return Availability(
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Availability?> {
            return arrayOfNulls(size)
        }
    }
}
