/*
 * Carries availability messages and an optional available quantity across a Parcel. The string
 * list is written first, then the quantity with a presence flag.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Availability(
    val messages: List<String> = emptyList(),
    val availableQuantity: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(messages)
        // Null writes a single 0; a quantity of 5 writes 1, then 5.
        if (availableQuantity == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(availableQuantity)
        }
    }


    companion object CREATOR : Parcelable.Creator<Availability> {
        override fun createFromParcel(parcel: Parcel): Availability {
            // The !! relies on writeToParcel always writing a list, which holds because messages
            // is non-null.
            return Availability(
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Availability?> {
            return arrayOfNulls(size)
        }
    }
}
