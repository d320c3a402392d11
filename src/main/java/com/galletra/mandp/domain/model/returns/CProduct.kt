/*
 * Carries one product entry with its id, quantity, reason and shipment id, flattened into a Parcel
 * by writeToParcel and rebuilt by CREATOR in the same field order. The nullable quantity is
 * written behind an int flag so that null survives the round trip.
 */
package com.galletra.mandp.domain.model.returns

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CProduct(
    var productId: String? = null,
    var quantity: Int? = null,
    var reason: String? = null,
    var shipmentId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CProduct> =
            object : Parcelable.Creator<CProduct> {
                override fun createFromParcel(parcel: Parcel): CProduct {
                    val cProduct: CProduct
                    cProduct =
                        CProduct(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    return cProduct
                }

                override fun newArray(size: Int): Array<CProduct?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(productId)
        // A null quantity is written as a single 0. Otherwise a 1 comes first and then the value,
        // so quantity 3 writes 1 then 3. The reader's first readInt decides whether it reads a
        // second int.
        if (quantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(quantity!!)
        }
        out.writeString(reason)
        out.writeString(shipmentId)
    }
}
