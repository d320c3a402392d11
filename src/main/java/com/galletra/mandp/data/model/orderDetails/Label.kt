/*
 * Holds two nullable strings, ar then en, and writes them to a Parcel as two consecutive strings.
 */
package com.galletra.mandp.data.model.orderDetails

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Label(
    val ar: String? = null,
    val en: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ar)
        parcel.writeString(en)
    }

    companion object CREATOR : Parcelable.Creator<Label> {
        /**
         * Reads ar before en, matching writeToParcel; swapping either order would exchange the two
         * values, while null strings come back as null.
         */
        override fun createFromParcel(parcel: Parcel): Label = Label(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)
    }

}
