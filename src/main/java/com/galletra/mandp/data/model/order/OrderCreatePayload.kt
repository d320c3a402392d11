/*
 * Holds the basket id that an order is created from and passes it through a Parcel as a single
 * string.
 */
package com.galletra.mandp.data.model.order

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class OrderCreatePayload(
    val basket_id: String
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCreatePayload> = Creator()
    }

    class Creator : Parcelable.Creator<OrderCreatePayload> {
        override fun createFromParcel(parcel: Parcel): OrderCreatePayload {
            // The non-null assertion throws if the parcel holds a null string; writeToParcel never
            // writes one because basket_id is non-null.
            return OrderCreatePayload(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderCreatePayload?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(basket_id)
    }

    override fun describeContents(): Int {
        return 0
    }
}
