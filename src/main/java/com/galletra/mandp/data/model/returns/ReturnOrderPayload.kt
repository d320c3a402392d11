/*
 * Holds a mutable return request and sends it through a Parcel: a pickup address id, a product
 * list and a flag that may be true, false or null. writeToParcel and Creator.createFromParcel take
 * the fields in the same order. The list and the nullable Boolean each start with a 0/1 presence
 * flag.
 */
package com.galletra.mandp.data.model.returns

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ReturnOrderPayload(
    var c_pickupAddressId: String? = null,
    var c_products: List<CProduct>? = null,
    var c_returnProducts: Boolean? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) =
        out.run {
            writeString(c_pickupAddressId)
            // The var properties are copied into locals so that smart casts work after the null
            // checks; Kotlin does not smart-cast a mutable property.
            val products = c_products
            if (products == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(products.size)
                for (item in products) item.writeToParcel(this, flags)
            }
            val returnProducts = c_returnProducts
            if (returnProducts == null)
                writeInt(0)
            else {
                writeInt(1)
                // A present Boolean takes two ints: true writes 1, 1, false writes 1, 0, and null
                // writes a single 0.
                writeInt(if (returnProducts) 1 else 0)
            }
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReturnOrderPayload> = Creator()
    }

    class Creator : Parcelable.Creator<ReturnOrderPayload> {
        override fun createFromParcel(source: Parcel) = source.run{
            ReturnOrderPayload(
                readString(),
                if(readInt()==0) null else {
                    val size = readInt()
                    ArrayList<CProduct>(size).apply {
                        repeat(size) { add(CProduct.CREATOR.createFromParcel(source)) }
                    }
                },
                if(readInt()==0) null else readInt()!=0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ReturnOrderPayload?>(size)
    }
}
