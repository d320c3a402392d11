/*
 * Describes one selectable country: optional currency, image, label, locale and website strings,
 * plus a mutable selection flag. All six are copied through an Android Parcel, so writeToParcel
 * and the Creator must agree on the order of the fields.
 */
package com.galletra.mandp.domain.model.onboarding

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Country(
    val currency: String? = null,
    val image: String? = null,
    val label: String? = null,
    val locale: String? = null,
    val website: String? = null,
    var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(image)
        parcel.writeString(label)
        parcel.writeString(locale)
        parcel.writeString(website)
        // The flag is stored as the int 1 or 0. The Creator reads any nonzero value back as true,
        // so the value survives the round trip.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            return Country(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = Creator()
    }
}
