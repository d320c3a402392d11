/*
 * Result is one order record with mostly nullable fields, written to and read from a Parcel by
 * hand. writeToParcel writes strings directly, but puts an int presence flag before the customer
 * info, the total and both lists, and each list's size after its flag. Creator reads the fields
 * positionally in the same order, relying on Kotlin evaluating constructor arguments left to
 * right.
 */
package com.galletra.mandp.domain.model.order

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class Result(
    var creation_date: String? = null,
    val currency: String? = null,
    val customer_info: CustomerInfo? = null,
    val order_no: String? = null,
    val order_total: Double? = null,
    val shipments: List<Shipment>? = null,
    val shipping_items: List<ShippingItem>? = null
 ): Parcelable {
    class Creator : Parcelable.Creator<Result> {
        // Nullable values are preceded by an int flag: 0 for null, 1 for present
        override fun createFromParcel(parcel: Parcel): Result {
            return Result(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CustomerInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcelableCreator<Shipment>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { ShippingItem.CREATOR.createFromParcel(parcel) }
            )
        }
        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Result> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(creation_date)
        parcel.writeString(currency)
        // writeString encodes null itself, so only the non-string fields need this flag.
        if (customer_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customer_info.writeToParcel(parcel, flags)
        }
        parcel.writeString(order_no)
        if (order_total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(order_total)
        }
        if (shipments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A list of 3 shipments is written as 1, 3, then three records; a null list is written
            // as 0 alone, and an empty list as 1, 0.
            parcel.writeInt(shipments.size)
            shipments.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (shipping_items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shipping_items.size)
            shipping_items.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

    }

}
