/*
 * Flattens a returnable order line item into an Android Parcel and rebuilds it from one. Each
 * nullable number or boolean is written as an int presence flag followed by its value, while
 * strings go straight through writeString, which carries null itself. The CREATOR companion reads
 * the fields back in the same order writeToParcel wrote them, so the two must always change
 * together.
 */
package com.galletra.mandp.data.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ReturnableItem (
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
    val returnable_quantity: Int? = null,
    val shipment_id: String? = null,
    val strike_price: Double? = null,
    val c_isfurniture: Boolean? = null
) : Parcelable {
    /**
     * The field order here is the parcel layout: adding, removing or reordering a field without
     * the same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (bonus_product == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A boolean travels as an int after the flag 1, with 1 for true and 0 for false; a
            // null writes only the single 0.
            out.writeInt(if (bonus_product) 1 else 0)
        }
        out.writeString(c_productImageUrl)
        out.writeString(c_productUrl)
        out.writeString(c_size)
        out.writeString(item_id)
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, price = 12.5 writes 1 then 12.5, while price = null writes just 0.
            out.writeDouble(price)
        }
        out.writeString(product_id)
        out.writeString(product_name)
        out.writeString(product_name_ar)
        if (returnable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (returnable) 1 else 0)
        }
        if (returnable_quantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(returnable_quantity)
        }
        out.writeString(shipment_id)
        if (strike_price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(strike_price)
        }
        if (c_isfurniture == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (c_isfurniture) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ReturnableItem> {
        override fun createFromParcel(parcel: Parcel): ReturnableItem {
            // Kotlin evaluates these arguments left to right, so the reads follow constructor
            // order, which matches the write order; a flag of 0 yields null without reading a
            // value.
            return ReturnableItem(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReturnableItem?> {
            return arrayOfNulls(size)
        }
    }
}
