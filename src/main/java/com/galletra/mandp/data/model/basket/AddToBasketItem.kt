/*
 * Holds a product id, quantity and optional inventory and store ids, written to a Parcel in a
 * fixed order that CREATOR reads back in the same sequence.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AddToBasketItem(
    val product_id: String = "",
    val quantity: Int,
    val inventory_id: String? = null,
    val c_fromStoreId: String? = null

): Parcelable{
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(product_id)
        out.writeInt(quantity)
        out.writeString(inventory_id)
        out.writeString(c_fromStoreId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddToBasketItem> {
            override fun createFromParcel(parcel: Parcel): AddToBasketItem {
                // The non-null assertion relies on product_id being non-null, so writeToParcel
                // always writes a string; the two nullable ids may come back null.
                return AddToBasketItem(
                    parcel.readString()!!, parcel.readInt(), parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AddToBasketItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
