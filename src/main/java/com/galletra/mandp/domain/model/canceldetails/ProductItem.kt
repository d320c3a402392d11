/*
 * Describes one product line within a cancellation and parcels it either alone or nested inside
 * CancelResult's item list. Strings are written directly, while price and quantity each get a
 * leading 0/1 presence flag. createFromParcel must read all ten fields in exactly the write order.
 */
package com.galletra.mandp.domain.model.canceldetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ProductItem(
    val brand: String? = null,
    val image_url: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val product_id: String? = null,
    val quantity: Int? = null,
    val size: String? = null,
    val product_name: String? = null,
    val c_productImageUrl: String? = null,
    val c_size: String? = null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(brand)
            writeString(image_url)
            writeString(name)
            // price 19.99 is written as 1, 19.99, and a null price is written as just 0. Without
            // the flag, a null could not be told apart from a number.
            if(price == null)
                writeInt(0)
            else{
                writeInt(1)
                writeDouble(price)
            }
            writeString(product_id)
            if(quantity == null)
                writeInt(0)
            else{
                writeInt(1)
                writeInt(quantity)
            }
            writeString(size)
            writeString(product_name)
            writeString(c_productImageUrl)
            writeString(c_size)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductItem> {
        /**
         * CancelResult reads its items back to back from one shared parcel. An extra or missing
         * read here would misalign the next item and every CancelResult field after the list.
         */
        override fun createFromParcel(parcel: Parcel): ProductItem {
            return ProductItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductItem?> {
            return arrayOfNulls(size)
        }
    }
}
