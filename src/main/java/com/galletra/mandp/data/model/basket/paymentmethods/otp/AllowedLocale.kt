/*
 * Holds one locale entry as optional strings plus one optional flag, and turns it into an Android
 * Parcel and back. A Parcel stores no field names, so writeToParcel and createFromParcel must
 * handle the fields in the same order. The flag takes one or two ints, depending on whether it is
 * null.
 */
package com.galletra.mandp.data.model.basket.paymentmethods.otp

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

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_type)
        dest.writeString(country)
        // A null flag is written alone; otherwise a presence marker precedes the value.
        if (default == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: true writes 1 then 1, false writes 1 then 0, and null writes only 0.
            dest.writeInt(if (default) 1 else 0)
        }
        dest.writeString(display_country)
        dest.writeString(display_language)
        dest.writeString(display_name)
        dest.writeString(id)
        dest.writeString(iso3_country)
        dest.writeString(iso3_language)
        dest.writeString(language)
        dest.writeString(name)
    }

    /**
     * The companion is named CREATOR because Android looks up that name when it rebuilds parcelled
     * objects.
     */
    companion object CREATOR : Parcelable.Creator<AllowedLocale> {
        override fun createFromParcel(parcel: Parcel): AllowedLocale {
            // The arguments follow the write order. The third reads the presence int first, and
            // reads the value int only when that is nonzero.
            return AllowedLocale(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AllowedLocale?> {
            return arrayOfNulls(size)
        }
    }

}
