/*
 * Holds a return request payload, made of a pickup address id, products and a return flag, with
 * mutable properties. It parcels the payload field by field in a fixed order, and Creator reads
 * the fields back in the same order. Nullable list and Boolean values carry a 0 or 1 presence flag
 * ahead of their data, while the id string relies on writeString's own null handling.
 */
package com.galletra.mandp.domain.model.returns

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ReturnOrderPayload(
    var c_pickupAddressId: String? = null,
    var c_products: List<CProduct>? = null,
    var c_returnProducts: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(c_pickupAddressId)
        // The var property is copied to a local val so Kotlin can smart-cast it to non-null, since
        // a mutable property cannot be smart-cast after the null check.
        val c_products = this.c_products
        if (c_products == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(c_products.size)
            for (item in c_products) {
                item.writeToParcel(out, flags)
            }
        }
        val c_returnProducts = this.c_returnProducts
        if (c_returnProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans take two ints: null writes 0, false writes 1 then 0, and true writes 1 then
            // 1.
            out.writeInt(if (c_returnProducts) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<ReturnOrderPayload> {
        override fun createFromParcel(input: Parcel): ReturnOrderPayload {
            val c_pickupAddressId = input.readString()
            val c_products = if (input.readInt() == 0) {
                null
            } else {
                ArrayList<CProduct>().also { list ->
                    repeat(input.readInt()) {
                        list += CProduct.CREATOR.createFromParcel(input)
                    }
                }
            }
            val c_returnProducts = if (input.readInt() == 0) {
                null
            } else {
                // Any nonzero int reads as true.
                input.readInt() != 0
            }

            return ReturnOrderPayload(
                c_pickupAddressId = c_pickupAddressId,
                c_products = c_products,
                c_returnProducts = c_returnProducts
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ReturnOrderPayload>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReturnOrderPayload> = Creator()
    }
}
