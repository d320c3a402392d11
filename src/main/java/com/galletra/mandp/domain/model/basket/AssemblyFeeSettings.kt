/*
 * Carries assembly fee settings as a Parcelable. Each nullable Boolean and Int is written as a
 * presence flag followed by its value, and the fields are read back in the same order.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AssemblyFeeSettings(
    val applied: Boolean? = null,
    val formattedPrice: String? = null,
    val price: Int? = null,
    val productId: String? = null
) :  Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marks null; otherwise 1 is written, then the value. So true becomes 1,1, false
        // becomes 1,0 and null is a single 0.
        if (applied == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (applied) 1 else 0)
        }
        parcel.writeString(formattedPrice)
        if (price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        parcel.writeString(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssemblyFeeSettings> {
        override fun createFromParcel(parcel: Parcel): AssemblyFeeSettings {
            // Kotlin evaluates arguments left to right, so each flag check reads the value only
            // when the flag was not 0, which matches the write order.
            return AssemblyFeeSettings(
                if (parcel.readInt() == 0) null else parcel.readInt()!=0,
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
