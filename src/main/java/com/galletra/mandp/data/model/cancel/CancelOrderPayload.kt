/*
 * Carries a cancellation request made of an optional flag and an optional list of CProduct
 * entries, flattened into a Parcel. Each nullable field is preceded by an int marker, 0 for null
 * and 1 for present. The list then writes its size and each product through
 * CProduct.writeToParcel, and createFromParcel reads everything back in exactly that order.
 */
package com.galletra.mandp.data.model.cancel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CancelOrderPayload(
    var c_cancelProducts: Boolean? = null,
    var c_products: List<CProduct>? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (null == c_cancelProducts)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // The Boolean is stored as an int, so true becomes 1, 1 and false becomes 1, 0.
            out.writeInt(if (c_cancelProducts!!) 1 else 0)
        }
        if (null == c_products) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(c_products!!.size)
            c_products!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelOrderPayload> {
        override fun createFromParcel(parcel: Parcel): CancelOrderPayload {
            return CancelOrderPayload(
                if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null
                else ArrayList<CProduct>().apply {
                    val size = parcel.readInt()
                    var i = 0
                    // Reads exactly the written count, so a size of zero gives an empty list,
                    // which is distinct from the null list marked by flag 0.
                    while (i != size) {
                        add(CProduct.createFromParcel(parcel))
                        i += 1
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<CancelOrderPayload?> {
            return arrayOfNulls(size)
        }
    }

}
