/*
 * Carries one product line of a cancellation request and flattens it into an Android Parcel and
 * back. createFromParcel must read the quantity flag, quantity and three strings in exactly the
 * order writeToParcel emits them.
 */
package com.galletra.mandp.domain.model.cancel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CProduct(
    var cancelQuantity : Int ?=null,
    var productId : String ?=null,
    var reason : String ?=null,
    var shipmentId : String ?=null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 marks a missing quantity; otherwise a 1 is written before the value
        val quantity = cancelQuantity
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
        dest.writeString(productId)
        dest.writeString(reason)
        dest.writeString(shipmentId)
    }

    companion object CREATOR : Parcelable.Creator<CProduct> {
        override fun createFromParcel(parcel: Parcel): CProduct {
            // Arguments are evaluated left to right, so the flag and quantity are read before the
            // strings; e.g. quantity 2 was written as 1, 2 and reads back as 2, while a lone 0
            // gives null.
            return CProduct(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CProduct?> {
            return arrayOfNulls(size)
        }
    }
}
