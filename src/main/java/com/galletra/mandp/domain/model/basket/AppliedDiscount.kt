/*
 * Describes a discount applied to a basket, with two optional strings and two optional Doubles,
 * flattened to a Parcel by hand in declaration order. createFromParcel must read the fields in
 * exactly the order written, since the parcel holds no names.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AppliedDiscount(
    val _type: String? = null,
    val amount: Double? = null,
    val type: String? = null,
    val percentage: Double? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        parcel.writeString(_type)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(type)
        if (percentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(percentage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppliedDiscount> {
        override fun createFromParcel(parcel: Parcel): AppliedDiscount {
            // For example, amount 5.0 and percentage null are written as _type, 1, 5.0, type, 0.
            // The reader sees flag 1 and reads 5.0, then sees flag 0 and returns null without
            // reading a double.
            return AppliedDiscount(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<AppliedDiscount?> {
            return arrayOfNulls(size)
        }
    }
}
