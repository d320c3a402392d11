/*
 * Holds a product's discount text, listed and sale prices and saved amount, mapped from JSON by
 * Gson and copied across a Parcel field by field. discountRate is written first with no flag, then
 * listedPrice, salePrice and saveUpAmount each follow a 0/1 presence flag, and createFromParcel
 * must read them in that exact order.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class CPrice(
    val discountRate: String? = null,
    @field:SerializedName("list")
    val listedPrice: com.galletra.mandp.data.model.basket.Listed? = null,
    @field:SerializedName("sales")
    val salePrice: com.galletra.mandp.data.model.basket.Sales? = null,
    val saveUpAmount: Double? = null
) : Parcelable {
    class Creator : Parcelable.Creator<com.galletra.mandp.data.model.basket.CPrice> {
        override fun createFromParcel(parcel: Parcel): com.galletra.mandp.data.model.basket.CPrice {
            return com.galletra.mandp.data.model.basket.CPrice(parcel.readString(),
                if (parcel.readInt() == 0) null else com.galletra.mandp.data.model.basket.Listed.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcelableCreator<com.galletra.mandp.data.model.basket.Sales>().createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<com.galletra.mandp.data.model.basket.CPrice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.galletra.mandp.data.model.basket.CPrice> = Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(discountRate)
        if (listedPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            listedPrice.writeToParcel(out, flags)
        }
        if (salePrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            salePrice.writeToParcel(out, flags)
        }
        if (saveUpAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(saveUpAmount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
