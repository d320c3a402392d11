/*
 * Holds one country entry (code, dial code, name, flag and a mutable selection mark) and flattens
 * it into an Android Parcel by hand. writeToParcel and the CREATOR companion must handle the same
 * five values in the same order.
 */
package com.galletra.mandp.domain.model.countryCode

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CountryModel(
    val code: String,
    val dial_code: String,
    val name: String,
    val flag: String,
    var isSelected: Boolean

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(dial_code)
        dest.writeString(name)
        dest.writeString(flag)
        // The Boolean goes out as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CountryModel> {
        override fun createFromParcel(parcel: Parcel): CountryModel {
            return CountryModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CountryModel?> {
            return arrayOfNulls(size)
        }
    }
}
