/*
 * Holds a price and copies it to a Parcel as three nullable strings followed by an optional
 * double. The reads in createFromParcel mirror the write order exactly.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Listed(
    val currency: String? = null,
    val decimalPrice: String? = null,
    val formatted: String? = null,
    val value: Double? = null
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(decimalPrice)
        parcel.writeString(formatted)
       // The marker is needed because writeDouble takes a primitive that cannot be null. For
       // example, value 12.5 writes 1 and then 12.5, while null writes only 0 and createFromParcel
       // skips readDouble.
       if (value == null) {
           parcel.writeInt(0)
       } else {
           parcel.writeInt(1)
           parcel.writeDouble(value)
       }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Parcelable reconstruction looks up a static field of
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<Listed> {
        override fun createFromParcel(parcel: Parcel): Listed {
            return Listed(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<Listed?> {
            return arrayOfNulls(size)
        }



    }
}
