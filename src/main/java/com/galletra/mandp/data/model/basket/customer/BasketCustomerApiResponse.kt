/*
 * Wraps a list of baskets with a type string, a version string and a total, and makes the whole
 * thing Parcelable. writeToParcel and Creator.createFromParcel must agree field by field: two
 * strings, the optional basket list, then the optional total. Each Basket is handled by its own
 * writeToParcel and Basket.CREATOR.
 */
package com.galletra.mandp.data.model.basket.customer

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BasketCustomerApiResponse(
    val _type: String? = null,
    val _v: String? = null,
    val baskets: List<Basket>? = null,
    val total: Int? = null
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
        parcel.writeString(_v)

        // A null list writes only flag 0. Otherwise it writes flag 1, the size, then each basket,
        // so an empty list writes 1, 0 and reads back as an empty list, not null.
        if(baskets == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(baskets.size)
            baskets.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

        // total uses the same flag pattern, so a null total is not read back as 0.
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

    class Creator : Parcelable.Creator<BasketCustomerApiResponse> {
        override fun createFromParcel(parcel: Parcel): BasketCustomerApiResponse {
            return BasketCustomerApiResponse(
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else ArrayList<Basket>().apply {
                    // The size read first fixes how many baskets are consumed before the total's
                    // flag is read.
                    repeat(parcel.readInt()) {
                        add(Basket.CREATOR.createFromParcel(parcel))
                    }
                },
                if(parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<BasketCustomerApiResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketCustomerApiResponse> = Creator()
    }
}
