/*
 * Holds the settings for an installment price card, such as key, currency, language, installment
 * count, prices, size and theme. It writes them to a Parcel in declaration order, and
 * createFromParcel reads them back by position alone.
 */
package com.galletra.mandp.domain.model.basket

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CTabbyCard(
    val apiKey: String? = null,
    val currency: String? = null,
    val  installmentsCount: Int? = null,
    val lang: String? = null,
    val monthlyPrice: Double? = null,
    val monthlyPriceText: String? = null,
    val price: String? = null,
    val size: String? = null,
    val theme: String? = null
) : Parcelable {
    /**
     * Returning 0 declares that the parcelled contents hold no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(apiKey)
        parcel.writeString(currency)
        // writeString accepts null on its own, but the nullable Int and Double need a leading
        // marker: 0 means absent, and 1 means the value follows.
        if (installmentsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(installmentsCount)
        }
        parcel.writeString(lang)
        if (monthlyPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(monthlyPrice)
        }
        parcel.writeString(monthlyPriceText)
        parcel.writeString(price)
        parcel.writeString(size)
        parcel.writeString(theme)
    }

    companion object CREATOR : Parcelable.Creator<CTabbyCard> {
        override fun createFromParcel(parcel: Parcel): CTabbyCard {
            // Arguments are read in exactly the order writeToParcel wrote them, markers included.
            // Reordering either side would misalign every later read.
            return CTabbyCard(
                parcel.readString(),
                parcel.readString(),
                with(parcel) { if (readInt() == 0) null else readInt() },
                parcel.readString(),
                with(parcel) { if (readInt() == 0) null else readDouble() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CTabbyCard?> {
            return arrayOfNulls(size)
        }
    }
}
