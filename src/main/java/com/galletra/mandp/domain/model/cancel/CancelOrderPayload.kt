/*
 * Holds a cancel flag and a list of CProduct entries and round-trips them through an Android
 * Parcel. Each CProduct is written inline by its own writeToParcel with no class marker, so
 * createFromParcel must rebuild the list through CProduct.CREATOR in the same order and count.
 */
package com.galletra.mandp.domain.model.cancel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CancelOrderPayload(
    var c_cancelProducts : Boolean ?=null,
    var c_products : List<CProduct> ?=null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        val cancelProducts = c_cancelProducts
        if (cancelProducts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int; reading treats any nonzero value as true.
            dest.writeInt(if (cancelProducts) 1 else 0)
        }
        val products = c_products
        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count tells the reader how many product records follow; an empty list writes 1
            // then 0 and reads back as an empty list, not null.
            dest.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CancelOrderPayload> {
        override fun createFromParcel(parcel: Parcel): CancelOrderPayload {
            val cancelProducts = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            var products: ArrayList<CProduct>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                products = ArrayList(size)
                for (index in 0 until size) {
                    products.add(CProduct.CREATOR.createFromParcel(parcel))
                }
            }
            return CancelOrderPayload(cancelProducts, products)
        }

        override fun newArray(size: Int): Array<CancelOrderPayload?> {
            return arrayOfNulls(size)
        }
    }
}
