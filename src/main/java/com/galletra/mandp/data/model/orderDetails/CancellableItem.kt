/*
 * Describes one order item that may be cancelled, with its product, size, price and shipment
 * details, and sends it through an Android Parcel. Strings go through writeString/readString,
 * which carry null themselves. The nullable Boolean, Int and Double fields have no such null form,
 * so each is written as a flag int followed by the value only when the flag is 1. createFromParcel
 * reads in exactly the writer's order and reads the value only after a nonzero flag, so both
 * methods must change together.
 */
package com.galletra.mandp.data.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CancellableItem(
    val bonus_product: Boolean? = null,
    val c_productImageUrl: String? = null,
    val c_productUrl: String? = null,
    val c_size: String? = null,
    val cancellable: Boolean? = null,
    val cancellable_quantity: Int? = null,
    val item_id: String? = null,
    val price: Double? = null,
    val product_id: String? = null,
    val product_name: String? = null,
    val product_name_ar: String? = null,
    val shipment_id: String? = null,
    val strike_price: Double? = null,
) : Parcelable {

    // Nullable values are written with a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Boolean uses two ints: false writes 1 then 0, true writes 1 then 1, and null writes
        // only a single 0.
        bonus_product?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(c_productImageUrl)
        parcel.writeString(c_productUrl)
        parcel.writeString(c_size)
        cancellable?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // A quantity of 3 writes 1 then 3; null writes a single 0 and no value.
        cancellable_quantity?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(item_id)
        // A price of 12.5 writes int 1 and then double 12.5; null writes only the 0 flag.
        price?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(product_id)
        parcel.writeString(product_name)
        parcel.writeString(product_name_ar)
        parcel.writeString(shipment_id)
        // strike_price is written last, so its flag and value end the item's data in the Parcel.
        strike_price?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0 because no file descriptors are stored.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancellableItem> {
        /**
         * For each flagged field, takeIf yields null on a 0 flag, so the value read is skipped and
         * exactly one int is used; with price null, the next readString correctly reads
         * product_id.
         */
        override fun createFromParcel(parcel: Parcel): CancellableItem {
            return CancellableItem(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
            )
        }

        /**
         * Gives the platform a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<CancellableItem?> {
            return arrayOfNulls(size)
        }
    }
}
