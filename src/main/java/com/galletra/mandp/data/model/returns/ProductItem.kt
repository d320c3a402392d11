/*
 * Carries one returned product's display and quantity data and parcels it in a fixed field order
 * that the Parcel constructor must mirror.
 */
package com.galletra.mandp.data.model.returns

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ProductItem(
    val image_url: String? = null,
    val name: String? = null,
    val price: Double? = 0.0,
    val product_id: String? = null,
    val quantity: Int? = null,
    val size: String? = null

) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(image_url)
            writeString(name)
            // For example, a price of 12.5 writes 1 then 12.5, while null writes only 0, so the
            // reader skips readDouble.
            if (price==null){
                writeInt(0)
            }else{
                writeInt(1)
                writeDouble(price)
            }
            writeString(product_id)
            // The flag keeps a null quantity distinct from a real quantity of 0, which would
            // otherwise be written as the same int.
            if (quantity == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(quantity)
            }
            writeString(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductItem> {
        /**
         * Delegates to the Parcel constructor, which consumes values in write order.
         */
        override fun createFromParcel(parcel: Parcel) = ProductItem(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ProductItem>(size)
    }
}
