/*
 * Describes a bag header with a required title and an optional icon and header type. It is
 * parcelled as the title, then two Ints that each carry a presence flag.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BagHeader(
    val title: String,
    val drawableIcon: Int? = null,
    val headerType: Int? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Each optional Int is written as 0 when null, or as 1 followed by the value. The reads in
        // createFromParcel follow the same order.
        if (drawableIcon == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(drawableIcon)
        }
        if (headerType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(headerType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BagHeader> {
        override fun createFromParcel(parcel: Parcel): BagHeader {
            // The title uses !! because writeToParcel always writes the non-null title first. The
            // two flag checks then run in field order.
            return BagHeader(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BagHeader?> {
            return arrayOfNulls(size)
        }
    }

}
