/*
 * Holds a product price (discount rate, listed and sale prices, and saving amount) that Gson fills
 * from JSON and that travels between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: discountRate as a plain string, then
 * each nullable object or number behind an int presence flag.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * The creator check is silenced because the companion named CREATOR supplies it; SerializedName
 * lets Gson fill listedPrice and salePrice from the JSON keys list and sales, while parcelling
 * depends only on position.
 */
@SuppressLint("ParcelCreator")
data class CPrice(
    val discountRate: String? = null,
    @field:SerializedName("list")
    val listedPrice: Listed? = null,
    @field:SerializedName("sales")
    val salePrice: Sales? = null,
    val saveUpAmount: Double? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // discountRate has no flag because writeString handles null itself.
            writeString(discountRate)
            if (listedPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                listedPrice.writeToParcel(dest, flags)
            }
            if (salePrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                salePrice.writeToParcel(dest, flags)
            }
            // A saveUpAmount of 12.5 writes 1 and then 12.5; null writes only 0.
            if (saveUpAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(saveUpAmount)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CPrice> {
        override fun createFromParcel(parcel: Parcel): CPrice {
            // Sales is read through parcelize's parcelableCreator rather than a named CREATOR, but
            // it still consumes the fields that salePrice.writeToParcel wrote.
            return CPrice(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Listed.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Sales>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CPrice?> {
            return arrayOfNulls(size)
        }
    }
}
