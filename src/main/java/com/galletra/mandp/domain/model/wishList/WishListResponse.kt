/*
 * Carries two strings, three nullable counters and two nullable item lists, and flattens them to a
 * Parcel by hand. writeToParcel writes the two strings first. Each other field follows as a 0/1
 * presence int and then its value. CREATOR reads back exactly this sequence, so the field order
 * and encoding in both methods must stay identical or every later field is misread.
 */
package com.galletra.mandp.domain.model.wishList

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class WishListResponse(
    val _type: String? = null,
    val _v: String? = null,
    val count: Int? = null,
    val data: MutableList<Data>? = null,
    val customer_product_list_items: MutableList<CustomerProductItems>? = null,
    val start: Int? = null,
    val total: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishListResponse> =
            object : Parcelable.Creator<WishListResponse> {
                override fun createFromParcel(parcel: Parcel): WishListResponse {
                    return WishListResponse(
                        _type = parcel.readString(),

                        _v = parcel.readString(),

                        count = if (parcel.readInt() == 0) null else parcel.readInt(),

                        data = if (parcel.readInt() == 0) null else ArrayList<Data>().apply {
                            val size = parcel.readInt()
                            (0 until size).forEach { i -> add(Data.CREATOR.createFromParcel(parcel)) }
                        },

                        customer_product_list_items = if (parcel.readInt() == 0) null else ArrayList<CustomerProductItems>().apply {
                            val size = parcel.readInt()
                            (0 until size).forEach { i -> add(CustomerProductItems.CREATOR.createFromParcel(parcel)) }
                        },

                        start = if (parcel.readInt() == 0) null else parcel.readInt(),

                        total = if (parcel.readInt() == 0) null else parcel.readInt(),


                        );
                }

                override fun newArray(size: Int): Array<WishListResponse?> {
                    return arrayOfNulls<WishListResponse>(size)
                }

            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
        parcel.writeString(_v)
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count!!)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so that createFromParcel knows how many
            // entries to read back before moving on to the next field.
            parcel.writeInt(data!!.size)
            data!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (customer_product_list_items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customer_product_list_items!!.size)
            customer_product_list_items!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (start == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(start!!)

        }
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total!!)

        }
    }


}
