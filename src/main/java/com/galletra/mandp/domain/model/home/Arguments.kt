/*
 * Holds an optional method and path that Android can pass between components by flattening both
 * into a Parcel as nullable strings.
 */
package com.galletra.mandp.domain.model.home

import android.os.Parcel
import android.os.Parcelable

data class Arguments(
    val method: String? = null,
    val path: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(method)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Arguments> {
        override fun createFromParcel(parcel: Parcel): Arguments {
            // Reads in the same order that writeToParcel writes, method first and then path, so
            // swapping either side would swap the two values.
            return Arguments(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Arguments?> {
            return arrayOfNulls(size)
        }
    }
}
