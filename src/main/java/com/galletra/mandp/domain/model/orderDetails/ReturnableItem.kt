/*
 * Holds one order item that can be returned and lets Android pass it between components through a
 * Parcel. writeToParcel writes all fourteen fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two lists must always change
 * together. Nullable Boolean and Double fields go through the file-private helpers at the bottom,
 * strings use Parcel's own null handling, and returnable_quantity is a plain int.
 */
package com.galletra.mandp.domain.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ReturnableItem(
    val bonus_product: Boolean? = null,
    val c_productImageUrl: String? = null,
    val c_productUrl: String? = null,
    val c_size: String? = null,
    val item_id: String? = null,
    val price: Double? = null,
    val product_id: String? = null,
    val product_name: String? = null,
    val product_name_ar: String? = null,
    val returnable: Boolean? = null,
    val returnable_quantity: Int = 0,
    val shipment_id: String? = null,
    val strike_price: Double? = null,
    val c_isfurniture:Boolean?=null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReturnableItem> {
            override fun createFromParcel(incoming: android.os.Parcel): ReturnableItem {
                // The reads are positional and follow the write order in writeToParcel; swapping
                // two reads of the same type, such as two strings, would still compile but would
                // silently mix up the values.
                val out = ReturnableItem(readBoolean(incoming),
                                            incoming.readString(),
                                                incoming.readString(),
                                                    incoming.readString(),
                                                        incoming.readString(),
                                                            readDouble(incoming),
                                                                incoming.readString(),
                                                                    incoming.readString(),
                                                                        incoming.readString(),
                                                                            readBoolean(incoming),
                                                                                incoming.readInt(),
                                                                                    incoming.readString(),
                                                                                        readDouble(incoming),
                                                                                            readBoolean(incoming))
                return out
            }

            override fun newArray(size: Int): Array<ReturnableItem?> {
                // Returns an array of the requested length with every slot null, so a size of 0
                // gives an empty array.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        writeBoolean(out, bonus_product)
        out.writeString(c_productImageUrl)
        out.writeString(c_productUrl)
        out.writeString(c_size)
        out.writeString(item_id)
        writeDouble(out, price)
        out.writeString(product_id)
        out.writeString(product_name)
        out.writeString(product_name_ar)
        writeBoolean(out, returnable)
        // returnable_quantity is non-null with a default of 0, so it is written as a bare int with
        // no presence flag.
        out.writeInt(returnable_quantity)
        out.writeString(shipment_id)
        writeDouble(out, strike_price)
        writeBoolean(out, c_isfurniture)
    }
}

// Nullable values are stored as a presence flag followed by the value.
private fun readBoolean(incoming: android.os.Parcel) = if (incoming.readInt() == 0) null else incoming.readInt() != 0
/**
 * For example, null writes a single int 0, true writes 1 then 1, and false writes 1 then 0.
 * readBoolean reads the second int only when the first one is non-zero.
 */
private fun writeBoolean(out: android.os.Parcel, it: Boolean?) {
    if (it == null) out.writeInt(0) else {
        out.writeInt(1)
        out.writeInt(if (it) 1 else 0)
    }
}

/**
 * A flag of 0 yields null without reading a double. For example, a price of 12.5 is written as int
 * 1 followed by double 12.5.
 */
private fun readDouble(incoming: android.os.Parcel) = if (incoming.readInt() == 0) null else incoming.readDouble()
private fun writeDouble(out: android.os.Parcel, it: Double?) {
    if (it == null) out.writeInt(0) else {
        out.writeInt(1)
        out.writeDouble(it)
    }
}
