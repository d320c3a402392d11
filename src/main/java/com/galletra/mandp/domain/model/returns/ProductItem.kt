/*
 * Holds one product entry of six optional fields and flattens it into an Android Parcel and back.
 * Strings are written directly, while the nullable Double and Int get a presence flag.
 * createFromParcel must consume the fields in the same order and flag layout that writeToParcel
 * produces.
 */
package com.galletra.mandp.domain.model.returns

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ProductItem(
    val image_url: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val product_id: String? = null,
    val quantity: Int? = null,
    val size: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image_url)
        parcel.writeString(name)
        // Nullable values are prefixed with a presence flag: 0 for null, 1 followed by the value
        price?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        parcel.writeString(product_id)
        quantity?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductItem> {
        override fun createFromParcel(parcel: Parcel): ProductItem {
            // For example, a null price is written as a single int 0, so the reader sees 0 and
            // skips readDouble. A price of 9.5 is written as 1 and then 9.5.
            return ProductItem(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductItem> = Creator()
    }
}
