/*
 * Describes a discount with an optional type, amount and percentage, parcelled as strings and
 * flagged doubles so that null amounts survive the round trip.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AppliedDiscount(
    val _type: String? = null,
    val amount: Double? = null,
    val percentage: Double? = null,
    val type: String? = null
):Parcelable{
    /**
     * The write order is _type, amount flag and value, percentage flag and value, then type, and
     * createFromParcel must read in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_type)
        // Each nullable double is preceded by a presence flag
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        if (percentage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(percentage)
        }
        out.writeString(type)
    }

    override fun describeContents(): Int {
        return  0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppliedDiscount> {
            override fun createFromParcel(parcel: Parcel) : AppliedDiscount {
                // Example: amount 5.0 with a null percentage reads flag 1 and 5.0, then flag 0, so
                // no double is read for percentage; the two flag tests differ in form but mean the
                // same.
                return AppliedDiscount(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AppliedDiscount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
