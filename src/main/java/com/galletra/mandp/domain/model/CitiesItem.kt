/*
 * Describes one city option, with its label, state code and value, and flattens it to and rebuilds
 * it from a Parcel in matching field order.
 */
package com.galletra.mandp.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.galletra.mandp.domain.model.cities.Label
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class CitiesItem(
    val label: Label,
    val stateCode: String,
    val value: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CitiesItem> {
        override fun createFromParcel(parcel: Parcel): CitiesItem {
            return CitiesItem(
                parcelableCreator<Label>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CitiesItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        label.writeToParcel(parcel, flags)
        parcel.writeString(stateCode)
        parcel.writeString(value)
    }
}
