/*
 * Bundles a type string, a version string, an optional list of baskets and an optional total into
 * a Parcelable. writeToParcel writes them in that order and the nested Creator reads them back in
 * that order. Each list element is handed to Basket's own writeToParcel and CREATOR.
 */
package com.galletra.mandp.data.model.basket.customer

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BasketCustomerResponse(
    val _type: String? = null,
    val _v: String? = null,
    val baskets: List<Basket>? = null,
    val total: Int? = null
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
        parcel.writeString(_v)

        // The list is written as a flag, then the size and the elements when present. Two baskets
        // write 1, 2, basket, basket, and the reader loops twice.
        if(baskets == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(baskets.size)
            baskets.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        // total is flagged like the list, so a null total stays null after reading instead of
        // becoming 0.
        if(total == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(total)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BasketCustomerResponse> {
        override fun createFromParcel(parcel: Parcel): BasketCustomerResponse {
            return BasketCustomerResponse(
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else ArrayList<Basket>().apply {
                    repeat(parcel.readInt()) {
                        add(Basket.CREATOR.createFromParcel(parcel))
                    }
                },
                if(parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<BasketCustomerResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketCustomerResponse> = Creator()
    }
}
