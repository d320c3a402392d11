/*
 * Wraps one confirmation flag and passes it through a Parcel as a single int.
 */
package com.galletra.mandp.data.model.order

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class OrderConfirm(
    val c_confirm: Boolean
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderConfirm> = Creator()
    }

    class Creator : Parcelable.Creator<OrderConfirm> {
        override fun createFromParcel(parcel: Parcel): OrderConfirm {
            // Any nonzero int reads as true, matching the 1 or 0 that writeToParcel stores, so a
            // written true comes back true.
            return OrderConfirm(
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OrderConfirm?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (c_confirm) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
