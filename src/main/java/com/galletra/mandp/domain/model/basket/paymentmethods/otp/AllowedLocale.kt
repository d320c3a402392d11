/*
 * Writes a locale description to a Parcel and rebuilds it: mostly nullable strings plus one
 * nullable Boolean named default. Strings go straight through writeString and readString, which
 * carry null themselves. The Boolean is stored as two ints, a presence flag and then 1 or 0 for
 * the value. Write and read order must match field for field, since the Parcel holds only a flat
 * sequence of values.
 */
package com.galletra.mandp.domain.model.basket.paymentmethods.otp

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AllowedLocale(
    val _type: String? = null,
    val country: String? = null,
    val default: Boolean? = null,
    val display_country: String? = null,
    val display_language: String? = null,
    val display_name: String? = null,
    val id: String? = null,
    val iso3_country: String? = null,
    val iso3_language: String? = null,
    val language: String? = null,
    val name: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_type)
        parcel.writeString(country)
        // The three states map to int sequences: null writes 0, true writes 1, 1, and false writes
        // 1, 0.
        if (default == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (default == true) 1 else 0)
        }
        parcel.writeString(display_country)
        parcel.writeString(display_language)
        parcel.writeString(display_name)
        parcel.writeString(id)
        parcel.writeString(iso3_country)
        parcel.writeString(iso3_language)
        parcel.writeString(language)
        parcel.writeString(name)
    }

    /**
     * Zero means no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AllowedLocale> {
            override fun createFromParcel(parcel: Parcel): AllowedLocale {
                return AllowedLocale(
                    _type = parcel.readString(),
                    country = parcel.readString(),
                    default = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Any nonzero second int reads as true, so only 0 gives false.
                        parcel.readInt() != 0
                    },
                    display_country = parcel.readString(),
                    display_language = parcel.readString(),
                    display_name = parcel.readString(),
                    id = parcel.readString(),
                    iso3_country = parcel.readString(),
                    iso3_language = parcel.readString(),
                    language = parcel.readString(),
                    name = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AllowedLocale?> {
                return arrayOfNulls(size)
            }
        }
    }
}
