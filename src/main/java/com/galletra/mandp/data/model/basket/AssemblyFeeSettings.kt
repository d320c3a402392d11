/*
 * Holds assembly fee details with every field optional, and flattens them into a Parcel so the
 * companion creator can rebuild them. A nullable flag or number is written as a presence int
 * followed by its value, while strings are written directly, so writer and reader must keep the
 * same field order.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AssemblyFeeSettings(
    val applied: Boolean? = null,
    val formattedPrice: String? = null,
    val price: Int? = null,
    val productId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value writes only 0; otherwise 1 and then the value, so true becomes 1,1 and
        // false becomes 1,0.
        if (applied == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (applied!!) 1 else 0)
        }
        parcel.writeString(formattedPrice)
        // This uses the same presence scheme, so a price of 1500 is written as 1 then 1500.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price!!)
        }
        parcel.writeString(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssemblyFeeSettings> {
        override fun createFromParcel(parcel: Parcel): AssemblyFeeSettings {
            // Each presence int is read before its value, and the value is read only when that int
            // is nonzero.
            return AssemblyFeeSettings(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AssemblyFeeSettings?> {
            return arrayOfNulls(size)
        }
    }
}
