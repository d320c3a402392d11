/*
 * Carries a paged wish-list result and moves it to and from a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: _type, _v, count, data,
 * customer_product_list_items, start, total. A Parcel holds no field names, so each nullable Int
 * or list is written after a presence flag. Nested items are written by their own writeToParcel
 * and read back by their own CREATOR.
 */
package com.galletra.mandp.data.model.wishList

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class WishListResponse(val _type: String? = null,
                            val _v: String? = null,
                            val count: Int? = null,
                            val data: List<Data>? = null,
                            val customer_product_list_items: List<CustomerProductItems>? = null,
                            val start: Int? = null,
                            val total: Int? = null): Parcelable {
    /**
     * Because the companion is named CREATOR, Kotlin exposes it as the static CREATOR field that
     * the Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<WishListResponse> {
        override fun createFromParcel(parcel: Parcel): WishListResponse {
            return WishListResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ArrayList<Data>().apply {
                    repeat(parcel.readInt()) {
                        add(Data.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else ArrayList<CustomerProductItems>().apply {
                    repeat(parcel.readInt()) {
                        add(CustomerProductItems.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WishListResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
        parcel.writeString(_v)
        // Flag 0 means null and no value follows. Flag 1 is followed by the value, so count = 5 is
        // written as 1, 5.
        if (count == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(count!!)
        }
        if (data == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(data!!.size)
            data!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (customer_product_list_items == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(customer_product_list_items!!.size)
            customer_product_list_items!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (start == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(start!!)
        }
        if (total == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(total!!)
        }
    }
}
