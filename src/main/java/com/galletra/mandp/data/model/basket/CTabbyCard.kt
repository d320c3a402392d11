/*
 * Parcels installment display settings. Strings are written as they are, while the nullable
 * installmentsCount and monthlyPrice each get an int presence flag ahead of their value.
 * createFromParcel mirrors writeToParcel field by field, so adding or reordering a field means
 * changing both together.
 */
package com.galletra.mandp.data.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CTabbyCard(
    val apiKey: String? = null,
    val currency: String? = null,
    val installmentsCount: Int? = null,
    val lang: String? = null,
    val monthlyPrice: Double? = null,
    val monthlyPriceText: String? = null,
    val price: String? = null,
    val size: String? = null,
    val theme: String? = null
): Parcelable {

    companion object CREATOR : Parcelable.Creator<CTabbyCard> {
        override fun createFromParcel(parcel: Parcel): CTabbyCard {
            return CTabbyCard(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CTabbyCard?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.apiKey)
        out.writeString(this.currency)
        // Copied into a local so the null check smart-casts and the non-null Int can be written.
        val installmentsCount = this.installmentsCount
        if (installmentsCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(installmentsCount)
        }
        out.writeString(this.lang)
        val monthlyPrice = this.monthlyPrice
        // For monthlyPrice = 12.5 the parcel gets 1 followed by the double 12.5; for null it gets
        // only 0.
        if (monthlyPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(monthlyPrice)
        }
        out.writeString(this.monthlyPriceText)
        out.writeString(this.price)
        out.writeString(this.size)
        out.writeString(this.theme)
    }

    override fun describeContents(): Int = 0

}
